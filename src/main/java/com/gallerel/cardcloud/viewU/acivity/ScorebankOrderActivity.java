/*
 * Lets the user submit a trade code for a score-bank product, using a category bean and a detail
 * bean passed as intent extras. onCreate binds the views and calls initdata, which shows the
 * categories in a three-column grid, picks the first one as the default, and registers the
 * presenter listener. Tapping submit runs sumbitOrders, which sends the chosen category id, the
 * code, a note and the screenshot url through ScorePresenter.submitOrder. Only PListenerSuccess3
 * acts on the response: it shows a popup on a "000" code and a toast with the server message
 * otherwise. The screenshot is a chosen photo passed through CropPhotoActivity, whose result sets
 * screenshotUrl, which sumbitOrders reads later.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.ScorebanorderAdpater;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.ScorePresenter;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.SaveScoreOrderBean;
import com.gallerel.cardcloud.retrofit.bean.ScoreCategoryBean;
import com.gallerel.cardcloud.retrofit.bean.ScoreDetailBean;
import com.gallerel.cardcloud.utils.GlideUtils;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.NetWorkUtil;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.utils.btmap.AbsolutePathUtil;
import com.gallerel.cardcloud.utils.btmap.ApiString;
import com.gallerel.cardcloud.utils.btmap.ImageChoose;
import com.gallerel.cardcloud.view.ScoresubPopupwindow;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

public class ScorebankOrderActivity extends BaseActivity<ScorePresenter> {
    @BindView(R.id.tv_title_mid)
    TextView tvTitleMid;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_tixing)
    TextView tvTixing;
    @BindView(R.id.rl_scoreorder)
    RecyclerView rlScoreorder;
    @BindView(R.id.iv_demoimage)
    ImageView ivDemoimage;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.iv_upcodepic)
    ImageView ivUpcodepic;
    @BindView(R.id.et_score_tradecode)
    EditText etScoreTradecode;
    @BindView(R.id.et_score_beizhu)
    EditText etScoreBeizhu;
    @BindView(R.id.ll_thumb)
    LinearLayout llThumb;
    @BindView(R.id.rl_orderroot)
    RelativeLayout rlOrderroot;
    /**
     * Both beans are read from intent extras in onCreate and used without null checks, so the
     * screen must be started with "category" and "detail" set.
     */
    private ScoreCategoryBean categorybean;
    private ScoreDetailBean.DataBeanX.DataBean scoredetailBean;
    /**
     * Stays empty until a crop result returns; sumbitOrders treats empty or "null" as no
     * screenshot.
     */
    String screenshotUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreorder);
        ButterKnife.bind(this);
        categorybean = (ScoreCategoryBean) getIntent().getSerializableExtra("category");
        scoredetailBean = (ScoreDetailBean.DataBeanX.DataBean) getIntent().getSerializableExtra("detail");

        // Loads the sample image from the detail's thumbs url; tapping it passes the same url to
        // ShowScoreActivity.
        GlideUtils.LoadRoundBanner(scoredetailBean.getThumbs(), ivDemoimage);
        initdata();
    }

    /**
     * Holds the selected category id as text. Submission is skipped while it is empty, and
     * initdata fills it before any tap.
     */
    String category = "";

    private void initdata() {
        // Defaults to the first category, so a user who never taps the grid still submits an id.
        // An empty category list makes get(0) throw.
        category = categorybean.getData().getData().get(0).getCategoryId() + "";
        tvTitleMid.setText(Constants.SCOREBANKNAME + "");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("联系客服");
        rlLeft.setVisibility(View.VISIBLE);
        // isThumb "0" hides the screenshot section, and any other value shows it.
        if (scoredetailBean.getIsThumb().equals("0")) {
            llThumb.setVisibility(View.GONE);
        } else {
            llThumb.setVisibility(View.VISIBLE);
        }
        tvTixing.setText(Html.fromHtml("  <font color=\"#E31B46\">*</font> 请提交正确的券码信息,恶意提交无关券码,一旦核实将扣款或封号"));
        GridLayoutManager layoutManage = new GridLayoutManager(getBaseContext(), 3);
        rlScoreorder.setLayoutManager(layoutManage);
        ScorebanorderAdpater orderAdapter = new ScorebanorderAdpater();
        rlScoreorder.setAdapter(orderAdapter);
        orderAdapter.setDatas(categorybean.getData().getData());
        orderAdapter.notifyDataSetChanged();
        // Each tap replaces category with the tapped row's id; for example, position 2 selects the
        // third category's id.
        orderAdapter.setItemClickListener(new ScorebanorderAdpater.OnMonthListClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                category = categorybean.getData().getData().get(position).getCategoryId() + "";
            }
        });
        // The submit response arrives through PListenerSuccess3; the other success callbacks are
        // left empty here.
        mPresenter.setListener(new ScorePresenter.PresenterListener() {
            @Override
            public void PListenerSuccess(String result) {

            }

            @Override
            public void PListenerSuccess1(String result) {

            }

            @Override
            public void PListenerSuccess2(String result) {

            }

            @Override
            public void PListenerSuccess4(String result) {

            }

            @Override
            public void PListenerSuccess5(String result) {

            }

            @Override
            public void PListenerSuccess3(String result) {
                LogUtils.e("ordersubsuccess", result);
                // Success is found by a raw substring match, not by parsing, so spacing matters:
                // {"code":"000"} shows the popup, while {"code": "000"} goes to the toast branch.
                if (result.contains("\"code\":\"000\"")) {
                    // The popup is created once and reused for later successful submits.
                    if (scoresubPopupwindow == null) {
                        scoresubPopupwindow = new ScoresubPopupwindow(ScorebankOrderActivity.this);
                    }
                    scoresubPopupwindow.showPopupWindow(rlOrderroot);
                } else {
                    // A failed response is parsed into SaveScoreOrderBean only to show its
                    // message.
                    SaveScoreOrderBean orderBean = GsonUtils.json2Bean(result, SaveScoreOrderBean.class);
                    ToastUtil.showToast(orderBean.getMessage());
                }
            }

            @Override
            public void PListenerError() {
                LogUtils.e("ordersub", "error");
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    /**
     * The trade code is checked first, then the request map is built, then the screenshot rule is
     * checked. ParameterProcessing encrypts the map only after both checks pass.
     */
    public void sumbitOrders(String category) {
        String tradecode = etScoreTradecode.getText().toString().trim();
        String beizhu = etScoreBeizhu.getText().toString().trim();
        // Trimmed input equal to "" or to the literal "null" counts as empty; for example, "  null
        // " is rejected.
        if (tradecode.equals("") || tradecode.equals("null")) {
            ToastUtil.showToast("兑换码不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            // The stored app token goes under the Constants.APPTOKEN key alongside the order
            // fields.
            map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
            map.put("product_id", category);
            map.put("coupon", tradecode);
            map.put("note", beizhu);
            // This may be empty when the detail does not require a screenshot.
            map.put("thumbs", screenshotUrl + "");
            // A screenshotUrl that is empty or the literal "null" counts as no screenshot. This
            // blocks submission only when isThumb is "1".
            if ((screenshotUrl.equals("") || screenshotUrl.equals("null")) && scoredetailBean.getIsThumb().equals("1")) {
                ToastUtil.showToast("截图不能为空");

            } else {
                map = ParameterProcessing.encryptionParameter(map);
                if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
                    ToastUtil.showlongToast("无网络");
                }
                mPresenter.submitOrder(map);
            }
        }
    }

    ScoresubPopupwindow scoresubPopupwindow;

    /**
     * A single handler serves all five clickable views and dispatches on the view id; the binder
     * attaches it to each of them.
     */
    @OnClick({R.id.tv_title_right, R.id.iv_demoimage, R.id.iv_upcodepic, R.id.tv_submitorder, R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Opens the detail's customer-service url in CommonWebViewActivity, with the same
                // title text the button shows.
                startActivity(new Intent(App.getInstance(), CommonWebViewActivity.class).putExtra("title", "联系客服").putExtra("webUrl", scoredetailBean.getKefuUrl()));
                break;
            case R.id.iv_demoimage:
                startActivity(new Intent(App.getInstance(), ShowScoreActivity.class).putExtra("picurl", scoredetailBean.getThumbs()));
                break;
            case R.id.iv_upcodepic:
                // The picker starts only after RxUtil obtains photo permissions, and its result
                // returns to onActivityResult with request code 1010.
                RxUtil.getPhotoPermissions(rxPermissions, new RxUtil.DealEvent() {
                    @Override
                    public void deal() {
                        ImageChoose.selectPhotoget(ScorebankOrderActivity.this, ApiString.getAbsolutePathPNG("avatar"), 1010);
                    }
                });
                break;
            case R.id.tv_submitorder:
                // Submission is skipped silently while no category id is set.
                if (!category.equals("")) {
                    sumbitOrders(category);
                }
                break;
            case R.id.rl_left:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK fall through and leave screenshotUrl unchanged.
        if (resultCode == RESULT_OK) {
            // ALBUM_CODE: image picked by uri, 1010: image saved to the avatar path; both go to
            // cropping, whose result (1001 / 1002) carries the uploaded image url
            switch (requestCode) {
                case ImageChoose.ALBUM_CODE:
                    // Resolving the uri to a file path can throw, for example on a null intent.
                    // The catch turns that into a toast asking the user to take a photo instead.
                    try {
                        Uri uri = data.getData();
                        String path = AbsolutePathUtil.getAbsolutePath(ContextUtil.getContext(), uri);
                        Intent intent = new Intent();
                        intent.setClass(App.context, CropPhotoActivity.class);
                        intent.putExtra("path", path);
                        // Both crop requests pass type "paper"; only the source path and the
                        // request code differ.
                        intent.putExtra("type", "paper");
                        startActivityForResult(intent, 1002);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("图片选取失败，请拍照");
                    }
                    break;
                case 1010:
                    String path = ApiString.getAbsolutePathPNG("avatar");
                    Intent intent = new Intent();
                    intent.setClass(App.context, CropPhotoActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("type", "paper");
                    startActivityForResult(intent, 1001);
                    break;
                case 1001:
                case 1002:
                    // The url from the crop result becomes screenshotUrl, which the next submit
                    // sends as thumbs, and it is also previewed in ivUpcodepic.
                    if (data != null) {
                        screenshotUrl = data.getStringExtra("url");
                        new ImageManagerLoader().displayImage(App.context, screenshotUrl, ivUpcodepic);
                    }
                    break;
            }
        }
    }
}
