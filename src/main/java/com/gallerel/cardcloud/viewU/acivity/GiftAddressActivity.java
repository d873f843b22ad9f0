/*
 * Collects a prize recipient's name, phone, region and detailed address and submits them for the
 * prize id given in the launching intent. During onCreate, province.json is parsed into three
 * parallel lists (provinces, the cities of each province, the areas of each city). These lists
 * feed a three-wheel picker, which writes the chosen region into tvAddress. Confirm checks the
 * four fields in order, builds a parameter map, passes it through ParameterProcessing and sends it
 * through the injected presenter. The presenter's callback shows a toast and closes the screen
 * when the reply carries the expected code and status.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.GiftAddressPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.JsonBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GetJsonDataUtil;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class GiftAddressActivity extends BaseActivity<GiftAddressPresenter> {

    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;

    @BindView(R.id.register_et_username)
    EditText mEtname;

    @BindView(R.id.register_et_smscode)
    EditText mEtphone;

    @BindView(R.id.register_et_surepass)
    EditText mEtaddress;

    @BindView(R.id.register_btn_sure)
    Button mBtnSure;

    @BindView(R.id.tv_getloginsmscode)
    TextView area;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * getAddress fills these from the trimmed view text on each confirm press; areame is the
     * region line the picker wrote.
     */
    String name,phone,areame,detailaddress;
    String flagShow="";

    /**
     * The three lists share their indexes: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the areas of city c in that province, so they must
     * keep the same shape.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private InputMethodManager imm;
    /**
     * Null when the launching intent has no "prizes_id" extra.
     */
    private String prizes_id;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
    /**
     * Order matters: the layout must be set before binding, imm must exist before tv_address can
     * be clicked, and initJsonData must fill the picker lists before showPickerView runs; the
     * parsing happens here on the main thread.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giftaddress);
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        prizes_id = getIntent().getStringExtra("prizes_id");
        init();
        initJsonData();
    }

    private void init() {
        ButterKnife.bind(this);
        mTvTitle.setText("奖品地址");
        mBtnSure.setText("确认");
        mRlBack.setVisibility(View.VISIBLE);
    }

    /**
     * One handler serves the three clickable views, chosen by id; the back area closes the screen
     * without submitting anything.
     */
    @OnClick({R.id.tv_address, R.id.register_btn_sure, R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.register_btn_sure:
                getAddress();
                break;
            case R.id.tv_address:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘
                showPickerView();
                break;
        }
    }

    /**
     * The fields are checked in the order name, phone, region, detail. The first empty one shows
     * its prompt and stops, so each press shows at most one message. Values are trimmed first, so
     * a field holding only spaces becomes an empty string.
     */
    private void getAddress() {
        name = mEtname.getText().toString().trim();
        phone = mEtphone.getText().toString().trim();
        areame = tvAddress.getText().toString().trim();
        detailaddress = mEtaddress.getText().toString().trim();
        if (EmptyUtil.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
        } else {
            if (EmptyUtil.isEmpty(phone)) {
                ToastUtil.showToast("请输入电话");
            } else {
                if (EmptyUtil.isEmpty(areame)) {
                    ToastUtil.showToast("请选择地区");
                } else {
                    if (EmptyUtil.isEmpty(detailaddress)) {
                        ToastUtil.showToast("请输入详细地址");
                    } else {
                        sendAddress(name,phone,areame,detailaddress);
                    }
                }
            }
        }
    }

    private void sendAddress(String name, String phone, String area, String detailaddress) {
        Map<String,String> map = new HashMap<>();
        map.put("apptoken", String.valueOf(SPUtils.get(App.context, Constants.APPTOKEN, "")));
        map.put("agent_name", name);
        map.put("agent_phone", phone);
        map.put("agent_city", area);
        map.put("agent_address", detailaddress);
        map.put("prizes_id", String.valueOf(prizes_id));
        // The map is replaced by what encryptionParameter returns, and that returned map is what
        // gets sent, so every key must be added above this line.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.SendAddress(map);
        // PListener receives the raw reply text and PListener4 the error text; the other two
        // callbacks do nothing on this screen.
        mPresenter.setListener(new GiftAddressPresenter.PresenterListener() {
            @Override
            public void PListener(String josn) {
                Log.i("address",josn);
                // Success is a plain substring test on the JSON text. Both "code":"000" and
                // "status":"200" must appear with quoted values and no spaces around the colon;
                // any other reply is only logged.
                if (josn.contains("\"code\":\"000\"") && josn.contains("\"status\":\"200\"")){
                    ToastUtil.showlongToast("提交成功,礼品会统一发货");
                    // finish is handed to RxUtil.performMethodsAfter with the argument 2 instead
                    // of being called directly.
                    RxUtil.performMethodsAfter(2, new RxUtil.DealEvent() {
                        @Override
                        public void deal() {
                            finish();
                        }
                    });

                }
            }
            @Override
            public void PListener2(String josn) {
            }
            @Override
            public void PListener3(String josn) {
            }

            @Override
            public void PListener4(String error) {
                // A failed request is logged and told to the user; the address was not saved.
                Log.i("addresserror",error);
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        });
    }

    private void showPickerView() {// 弹出选择器

        // Example: with options1 = 2, options2 = 0 and options3 = 1, the text is the name of
        // province 2, two spaces, its first city, two spaces, then that city's second area. A city
        // with no areas leaves two trailing spaces, which getAddress trims away.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                tvAddress.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The lists are passed in the same nesting that the selection callback indexes, so each
        // wheel position maps to the matching list entry.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Reads province.json and parses it; options1Items is the parsed list itself. options2Items
     * and options3Items are then built by walking each province's cities, one entry per province.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A city without areas gets one empty entry, so the third wheel still has a
                    // position 0 and options3Items stays aligned with the city list.
                    City_AreaList.add("");
                }else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses the JSON array one object at a time with Gson. On bad input the exception is printed
     * and the entries parsed so far are returned, so an unreadable file gives an empty list and an
     * empty picker.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
