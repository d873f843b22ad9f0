/*
 * Shows one score bank passed in by the launching screen, lists its gifts in a RecyclerView, and
 * lets the user enter a points figure, copy the bank's text and open a share screen. onCreate
 * binds the views, then initdata reads the bank from the Intent, fills the header and content,
 * sets up the list, sends two presenter requests and registers the listener whose callbacks fill
 * the adapter and store a share link. Clicks arrive in onViewClicked. The calculate button puts
 * the entered number into a static Constants field and flags the adapter before it redraws.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.ScoreDetailAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.ScorePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.InviteMembersBean;
import com.gallerel.cardcloud.retrofit.bean.ScoreDetailBean;
import com.gallerel.cardcloud.retrofit.bean.ScoreListBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.NetWorkUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 积分兑换详情页面
 */
public class ScorebankDetailActivity extends BaseActivity<ScorePresenter> {
    @BindView(R.id.tv_title_mid)
    TextView tvTitleMid;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.et_scoredetail)
    EditText etScoredetail;
    @BindView(R.id.rl_giftlist)
    RecyclerView rlGiftlist;
    @BindView(R.id.tv_checkscore)
    TextView tvCheckscore;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;

    /**
     * Created once in initdata and then shared by the presenter callback and the calculate click.
     */
    private ScoreDetailAdapter detailadatpter;
    /**
     * Set by PListenerSuccess5 and read only when the share button is tapped. It stays null until
     * a matching entry arrives.
     */
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorebankdetail);
        // initdata uses the bound fields, so binding must run first. This order also lets
        // initdata's listener on tv_copy replace the one the binder set.
        ButterKnife.bind(this);
        // Only digits can be typed, so the Integer.parseInt in onViewClicked gets digits; an
        // empty field is refused there first.
        etScoredetail.setInputType(InputType.TYPE_CLASS_NUMBER);
        initdata();

    }

    private void initdata() {
        // The launching Intent must carry this bean under "scorebankBean"; the code uses it
        // without a null check.
        final ScoreListBean.DataBeanX.DataBean scorebankBean = (ScoreListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("scorebankBean");
        tvTitleMid.setText(scorebankBean.getBankName() + "");
        // The name goes into a static field, so it outlives this activity and any class that reads
        // Constants can see it.
        Constants.SCOREBANKNAME = scorebankBean.getBankName();
        tvContent.setText(scorebankBean.getContent());
        mRlBack.setVisibility(View.VISIBLE);
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight.setText("分享");
        mTvRight.setVisibility(View.VISIBLE);
        // This replaces the binder's listener on tv_copy, so a tap copies the bank content to the
        // clipboard instead of going to onViewClicked.
        mTvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) App.context.getSystemService(App.context.CLIPBOARD_SERVICE);
                cm.setText(scorebankBean.getContent());
                ToastUtil.showToast("复制成功");
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ScorebankDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        rlGiftlist.setLayoutManager(layoutManager);

        detailadatpter = new ScoreDetailAdapter(this);
        rlGiftlist.setAdapter(detailadatpter);
        getbankcategory(scorebankBean.getBankId() + "");
        getPicture();
        // Each PListenerSuccess callback handles a different presenter result. Only 1 and 5 act
        // here; the other callbacks and PListenerError do nothing.
        mPresenter.setListener(new ScorePresenter.PresenterListener() {
            private List<ScoreDetailBean.DataBeanX.DataBean> scoredata;

            @Override
            public void PListenerSuccess(String s) {

            }

            @Override
            public void PListenerSuccess1(String s) {
                // Only a reply whose JSON text contains a "code" of "000" is parsed. Any other
                // reply leaves the gift list as it was.
                if (s.contains("\"code\":\"000\"")) {
                    ScoreDetailBean bean = GsonUtils.json2Bean(s, ScoreDetailBean.class);
                    scoredata = bean.getData().getData();
                    detailadatpter.setDatas(scoredata);
                    detailadatpter.notifyDataSetChanged();
                }

            }

            @Override
            public void PListenerSuccess2(String s) {

            }

            @Override
            public void PListenerSuccess3(String s) {

            }

            @Override
            public void PListenerSuccess4(String s) {

            }

            @Override
            public void PListenerSuccess5(String s) {
                InviteMembersBean bean = GsonUtils.json2Bean(s, InviteMembersBean.class);
                // Scans every entry. If several entries have tag "6" and a non-empty phone, the
                // last one wins; an entry with tag "6" but an empty phone keeps any earlier
                // imageUrl.
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    if ("6".equals(bean.getData().getData().get(i).getTag())) {
                        if (EmptyUtil.isEmpty(bean.getData().getData().get(i).getPhone())) {
                        } else {
                            //将链接交给分享界面
                            imageUrl = bean.getData().getData().get(i).getPhone();
                        }
                    }
                }
            }

            @Override
            public void PListenerError() {

            }
        });

    }

    /**
     * mPresenter must be filled here before initdata runs, because initdata calls it directly.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.tv_title_right, R.id.tv_suanscore, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                // imageUrl is passed as text, so the share screen gets whatever link the callback
                // last stored.
                startActivity(new Intent(this, SharePostersActivity.class)
                        .putExtra("name", "积分推广")
                        .putExtra("imageUrl", imageUrl + "")
                        .putExtra("type", "积分推广"));
                break;

            case R.id.tv_suanscore:
                // The text is trimmed before the check, so a field holding only spaces counts as
                // empty.
                if (etScoredetail.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("输入积分为空");
                } else {
                    // The flag and MYSCORE must both be set before notifyDataSetChanged so that
                    // the adapter redraws with them. The field takes at most 9 digits (the
                    // layout's maxLength), so the value fits an int.
                    detailadatpter.setCaculate("1");
                    Constants.MYSCORE = Integer.parseInt(etScoredetail.getText().toString());
                    detailadatpter.notifyDataSetChanged();

                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds the request from the stored app token and the bank id, passes it through
     * ParameterProcessing.encryptionParameter, and hands it to getjfbankDetail. With no network a
     * long toast is shown, but the request is still sent.
     */
    public void getbankcategory(String bankid) {
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN));
        map.put("bankid", bankid);
        map = ParameterProcessing.encryptionParameter(map);
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getjfbankDetail(map);

    }

    /**
     * 获取图片地址
     */
    private void getPicture() {
        // Asks for links with tag "2". Unlike getbankcategory, it sends no app token and makes no
        // network check.
        Map<String, String> map = new HashMap<>();
        map.put("tag", "2");
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.link(map);

    }

}
