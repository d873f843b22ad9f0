/*
 * Runs a points screen with three tab fragments (points, equity, orders) stacked in one container
 * and switched by a bottom bar. showDetails shows the chosen fragment, hides the others and sets
 * the title bar to match. onCreate binds the views, creates or recovers the fragments, wires the
 * title and bar clicks, and requests a config list whose tag "6" entry supplies the poster image
 * for the share button. On each start, the "fwxpay" extra can report a payment result from the
 * shared Constants.ERRCODE and refresh the equity tab, or jump to the orders tab. onNewIntent
 * swaps in a new intent so these extras are read again on the next start.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.ScorePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.InviteMembersBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.view.BottonBar2;
import com.gallerel.cardcloud.viewU.fragment.ScoreEquityFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreHomeFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreMineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城
 */

public class ScoreActivity extends BaseActivity<ScorePresenter> {
    /**
     * Holds the most recently created instance, assigned in onCreate.
     */
    public static ScoreActivity scroeac   ;
    private ScoreHomeFragment scoreHomeFragment;
    private ScoreEquityFragment scoreEquityFragment;
    private ScoreMineFragment scoreMineFragment;
    @BindView(R.id.cl_bar_botton)
    BottonBar2 bottonBar = null;

    @BindView(R.id.tv_title_mid)
    TextView tvTitleMid;
    @BindView(R.id.tv_title_right)
    TextView mTvRight;
    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    /**
     * Index in this list is the tab index passed to showDetails; get fails for any index outside 0
     * to 2.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentManager fm = null;

    private FragmentTransaction ft;
    private long longTime;
    private int mCurrentIndex;
    int code =0;
    private String  imageUrl;
    int fragmentid = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_score);
        scroeac=this;
        // Views must be bound before initFragments and init, which read bottonBar, tvTitleMid,
        // mTvRight and mRlBack.
        ButterKnife.bind(this);
        // Fragments and fm must exist before anything calls showDetails, including the bottom bar
        // listener set up in init.
        initFragments(savedInstanceState);
        init();
        getPicture();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getIntent returns the latest intent because onNewIntent replaces it.
        String stringExtra = getIntent().getStringExtra("fwxpay");
        // Appending "pay" turns a missing extra into "nullpay", which contains neither "1" nor
        // "2", so both branches are skipped.
        stringExtra=stringExtra+"pay";
        if (stringExtra.contains("1")){
            if (scoreEquityFragment!=null){
                int errcode = Constants.ERRCODE;
                // ERRCODE is shared state: 0 success, -1 cancelled, -2 failed; any other value
                // shows nothing.
                if (errcode == 0) {
                    ToastUtil.showToast("支付成功");
                    // Resetting to 5, which matches none of the cases, makes the result toast
                    // appear only once across later starts.
                    Constants.ERRCODE = 5;
                    scoreEquityFragment.getRult();
                } else if (-1 == errcode) {
                    ToastUtil.showToast("取消支付");
                    Constants.ERRCODE = 5;
                } else if (-2 == errcode) {
                    ToastUtil.showToast("支付失败");
                    Constants.ERRCODE = 5;
                }
            }

        }
        // Both branches can run: an extra of "12" becomes "12pay", reports the payment result and
        // then opens the orders tab.
        if (stringExtra.contains("2")){
            showDetails(2);
            bottonBar.setItemChecked(2);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * 添加fragment到主layout中
     */
    private void initFragments(Bundle savedInstanceState) {
        // The list order fixes the tab index used by showDetails and the bottom bar: 0 home, 1
        // equity, 2 mine.
        // A recreated screen (rotation) takes the three the FragmentManager kept, by their tags.
        fm = this.getSupportFragmentManager();
        boolean kept = savedInstanceState != null;
        scoreHomeFragment = kept ? (ScoreHomeFragment) fm.findFragmentByTag("tab0") : new ScoreHomeFragment();
        scoreEquityFragment = kept ? (ScoreEquityFragment) fm.findFragmentByTag("tab1") : new ScoreEquityFragment();
        scoreMineFragment = kept ? (ScoreMineFragment) fm.findFragmentByTag("tab2") : new ScoreMineFragment();
        ft = fm.beginTransaction();
        fragments.add(scoreHomeFragment);
        fragments.add(scoreEquityFragment);
        fragments.add(scoreMineFragment);
        // The !kept condition skips every add on a recreated screen, since those fragments are
        // already attached under their tags.
        for (int i = 0; i < fragments.size() && !kept; i++) {
            // The tag "tab" + i, e.g. "tab1" for equity, is what findFragmentByTag looks up after
            // recreation.
            ft.add(R.id.home_layout_container, fragments.get(i), "tab" + i);
        }
        // Allowing state loss keeps the commit from throwing if the activity state has already
        // been saved.
        ft.commitAllowingStateLoss();
    }

    private void getPicture() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("tag", "2");
        // The request sends the map returned by ParameterProcessing, not the plain map built
        // above.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.link(map);
        mPresenter.setListener(new ScorePresenter.PresenterListener() {
            @Override
            public void PListenerSuccess5(String result) {
                InviteMembersBean bean = GsonUtils.json2Bean(result, InviteMembersBean.class);
                // Every entry is scanned, so if several have tag "6" and a non-empty phone, the
                // last one wins.
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                    if ("6".equals(bean.getData().getData().get(i).getTag())&&
                            !EmptyUtil.isEmpty(bean.getData().getData().get(i).getPhone())){
                        // The phone field is used as the poster image URL for the share button.
                        imageUrl = bean.getData().getData().get(i).getPhone();
                    }
                }
            }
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
            public void PListenerSuccess3(String result) {
            }
            @Override
            public void PListenerSuccess4(String result) {
            }

            @Override
            public void PListenerError() {
            }
        });
    }

    //初始化点击事件
    private void init() {
        tvTitleMid.setText("积分");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("分享");
        mRlBack.setVisibility(View.VISIBLE);
        //返回事件
        mRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreActivity.this.finish();
            }
        });


        bottonBar.setOnItemChangedListener(new BottonBar2.OnItemChangedListener() {
            @Override
            public void onItemChanged(int index) {
                showDetails(index);
            }
        });
        // The bar starts on index 0, the points tab, matching the initial title set above.
        bottonBar.setSelectedState(0);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ScoreActivity.this, SharePostersActivity.class)
                        .putExtra("name", "积分推广")
                        .putExtra("imageUrl", "" + imageUrl)
                        .putExtra("type", "积分推广"));
            }
        });
    }
    public void showDetails(int menuIndex) {
        // Indexes other than 0, 1 and 2 leave the title unchanged, but fragments.get below then
        // throws.
        switch (menuIndex) {
            case 0://积分
                mTvRight.setVisibility(View.VISIBLE);
                tvTitleMid.setText("积分");
                break;
            case 1://权益
                mTvRight.setVisibility(View.GONE);
                tvTitleMid.setText("权益");
                break;
            case 2://订单
                mTvRight.setVisibility(View.GONE);
                tvTitleMid.setText("订单");
                break;
        }
        mCurrentIndex = menuIndex;
        // A committed transaction cannot be reused, so each switch starts a new one.
        ft = fm.beginTransaction();
        ft.show(fragments.get(menuIndex));
        // Every other fragment is hidden, so at most one tab is visible in the shared container.
        for (int i = 0; i < fragments.size(); i++) {
            if (menuIndex != i) {//隐藏未选中的页面
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    //点击返回退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back finishes the activity, and the key is still passed on to super below.
                this.finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent in onStart would keep returning the intent that first created
        // the activity.
        setIntent(intent);
    }
}
