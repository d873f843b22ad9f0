/*
 * Shows a performance and earnings summary screen: header totals, personal and team splits, two
 * bar views and a list, all filled from one server reply. onCreate binds views, sets up the list
 * with an empty adapter and then calls initdata. initdata sends the stored app token through
 * ParameterProcessing to the presenter and registers a listener. On a success reply the listener
 * parses the JSON, fills the texts from the first list entry, stores the maximum achievement and
 * profit in Constants and hands the whole list to the adapter; errors are only logged.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.JxListAdpater;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.PerformanceDetailPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.PerformanceDetailBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SPUtils;
import com.gallerel.cardcloud.view.Exam_Bing_view;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mPresenter, used in initdata, is filled by PerformanceDetailActivity_MembersInjector through the
 * component's inject call in initInject.
 */
public class PerformanceDetailActivity extends BaseActivity<PerformanceDetailPresenter> {

    @BindView(R.id.bing_view_performance)
    Exam_Bing_view bing_view_performance;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.bing_view_earnings)
    Exam_Bing_view bing_view_earnings;
    @BindView(R.id.tv_yj_personal)
    TextView tvYjPersonal;
    @BindView(R.id.tv_yj_team)
    TextView tvYjTeam;
    @BindView(R.id.tv_sy_personal)
    TextView tvSyPersonal;
    @BindView(R.id.tv_sy_team)
    TextView tvSyTeam;
    @BindView(R.id.rl_tend)
    RecyclerView rlTend;
    @BindView(R.id.tv_yjmonth)
    TextView tvYjMonth;
    @BindView(R.id.tv_symonth)
    TextView tvSyMonth;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.tv_yj_all)
    TextView tvYjAll;
    @BindView(R.id.tv_sy_all)
    TextView tvSyAll;
    private JxListAdpater adapter;
    private DecimalFormat df;
    private int amtSelf = 0;//目前自身
    private int amtTeam = 0;//目前代理团队

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_detail);
        // bind must follow setContentView because the lookups search the just-inflated layout;
        // every @BindView field is null until this call.
        ButterKnife.bind(this);
        // Each bar view starts with 1 and the colour later used for its personal share; the reply
        // replaces both shares.
        bing_view_performance.setPercen1(1,"#F9CB14");
        bing_view_earnings.setPercen1(1,"#5299FD");

        tv_title_mid.setText("业绩收益");
        df=new DecimalFormat("0.00");
        rlLeft.setVisibility(View.VISIBLE);

        // initList has to run before initdata so the adapter exists by the time a reply calls
        // setDatas.
        initList();
        initdata();
    }

    private void initList() {
        RecyclerView.LayoutManager layoutManager =new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rlTend.setLayoutManager(layoutManager);
        adapter=new JxListAdpater();
        rlTend.setAdapter(adapter);
    }

    private  void  initdata(){
        Map<String,String> map=new HashMap<>();
        // The stored app token is the only parameter; the map is then replaced by the one
        // ParameterProcessing returns, and that result is what the presenter receives.
        map.put("apptoken", ""+ SPUtils.get(App.context, Constants.APPTOKEN,""));
        map= ParameterProcessing.encryptionParameter(map);
        mPresenter.get(map);
        mPresenter.setListener(new PerformanceDetailPresenter.PresenterListener() {
            @Override
            public void PListener1(String json) {
                LogUtils.e("yjlist",json);
                // Only replies containing the exact text "code":"000" are handled; anything else,
                // including a success reply spaced differently, is only logged and leaves the
                // screen unchanged.
                if(json.contains("\"code\":\"000\"")){
                    PerformanceDetailBean bean=GsonUtils.json2Bean2(json,PerformanceDetailBean.class);
                    LogUtils.e("yjlist",json);

                   // monthTime is yyyyMM; its last two digits are the month.
                   String month= String.valueOf(bean.getData().getData().getMonthTime() % 100);
                    tvYjMonth.setText(month+"月总业绩 :");
                    tvSyMonth.setText(month+"月总收益 :");

                    // The first list entry supplies every headline figure; the same list, this
                    // entry included, later fills the adapter.
                    PerformanceDetailBean.DataBeanX.DataBean.ListBean upbean= bean.getData().getData().getList().get(0);
                    // Concatenating with "" hands setText a String, so the value is shown as text
                    // whatever numeric type the getter returns.
                    tvYjAll.setText(""+upbean.getAllAch());
                    tvSyAll.setText(""+upbean.getAllPro());
                    tvYjPersonal.setText(""+upbean.getAmtSelf());
                    // The reply has no personal-earnings field: personal earnings are amtSelf, as
                    // allPro is amtSelf plus teamPro (the monthly bars add monthBonus to amtSelf).
                    tvSyPersonal.setText(""+upbean.getAmtSelf());
                    tvYjTeam.setText(""+upbean.getTeamAch());
                    tvSyTeam.setText(""+upbean.getTeamPro());
                    // The maxima go into static fields of Constants rather than this activity, so
                    // other code can read them; they are set before setDatas, so code reading them
                    // while list rows are built sees this reply's values.
                    Constants.MAXARCH=bean.getData().getData().getMaxAch();
                    Constants.MAXPRO=bean.getData().getData().getMaxPro();

                    // Each bar view gets the personal part and the team part as fractions of that
                    // bar's total, achievement for the first view and profit for the second.
                    bing_view_performance.setPercen1(upbean.getAmtSelf()/upbean.getAllAch(),"#F9CB14");
                    bing_view_performance.setPercen2(upbean.getTeamAch()/upbean.getAllAch(),"#5961D2");
                    bing_view_earnings.setPercen1(upbean.getAmtSelf()/upbean.getAllPro(),"#5299FD");
                    bing_view_earnings.setPercen2(upbean.getTeamPro()/upbean.getAllPro(),"#FB4A6C");

                    List<PerformanceDetailBean.DataBeanX.DataBean.ListBean> list=bean.getData().getData().getList();
                    adapter.setDatas(list);
                    // notifyDataSetChanged follows setDatas so that the RecyclerView redraws with
                    // the new list.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void PListenerError(String e) {
                // On error the screen keeps its initial texts and the bar values set in onCreate.
                LogUtils.e("yjlist",""+e);
            }
        });
    }
    /**
     * Reached through the debounced listener that the view binder puts on rl_left; it closes the
     * screen.
     */
    @OnClick(R.id.rl_left)
    public void onViewClicked() {
        finish();
    }
}
