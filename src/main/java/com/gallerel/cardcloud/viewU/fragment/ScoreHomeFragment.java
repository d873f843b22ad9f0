/*
 * Shows a banner carousel, a horizontal list and a four-column grid, all filled from one presenter
 * request. onCreateView binds the view fields. onViewCreated then runs init, which builds both
 * adapters, the four backing lists and the presenter listener, and only then does getscorebankList
 * send the request, so the listener is in place before any response. A successful response is
 * split into the lists, the banner is set up and started, and both adapters are refreshed.
 * onDestroyView releases the bindings.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.ScorebanklistAdpater;
import com.gallerel.cardcloud.adapter.ScorehomeAdpater;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseFragment;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.ScorePresenter;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.ScoreListBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.NetWorkUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreHomeFragment extends BaseFragment<ScorePresenter> {

    @BindView(R.id.home_score1)
    TextView homeScore1;
    @BindView(R.id.home_score2)
    TextView homeScore2;
    @BindView(R.id.home_score3)
    TextView homeScore3;
    @BindView(R.id.scorehome_listview)
    RecyclerView scorehomeListview;
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.home_scroll)
    ScrollView homeScroll;
    @BindView(R.id.rl_3w)
    RecyclerView rl3w;


    /**
     * Grid entries, meaning every parsed entry whose type is not 1.
     */
    List<ScoreListBean.DataBeanX.DataBean> scorebanklist;
    /**
     * Banner image values, kept index-aligned with lunbobeanL so that a clicked banner position
     * finds its entry.
     */
    List<String> lunbolist;
    @BindView(R.id.scrore_home_banner)
    Banner mBanner;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    List<ScoreListBean.DataBeanX.DataBean> lunbobeanL;
    /**
     * Entries of type 1, shown in the horizontal list.
     */
    List<ScoreListBean.DataBeanX.DataBean> threeweblist;

    @Override
    protected void initInject() {
        // Supplies mPresenter, which init and getscorebankList call.
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home_score;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first because it creates the lists and registers the listener that
        // receives the response to getscorebankList.
        init();
        getscorebankList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Fields are bound here, before onViewCreated, so init can already use rl3w,
        // scorehomeListview and mBanner.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Configures mBanner with lunbolist and starts it; it runs after every successful response, so
     * it is redone with the refreshed lists.
     */
    private void initlunbo() {
        //设置图片加载器
        ImageManagerLoader imageManagerLoader = new ImageManagerLoader();
        mBanner.setImageLoader(imageManagerLoader);
        //设置指示器的位置，小点点，左中右。
        mBanner.setIndicatorGravity(6);
        //设置轮播时间
        mBanner.setDelayTime(5000);
        //设置图片网址或地址的集合
        mBanner.setImages(lunbolist);
        //设置轮播的动画效果,内含多种特效
        mBanner.setBannerAnimation(Transformer.ZoomIn);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks act only when the stored login flag is something other than "0". Flag 1
                // opens the detail screen with the clicked entry as the "scorebankBean" extra,
                // flag 2 shows a toast, and any other flag does nothing.
                if (!"0".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    if (lunbobeanL.get(position).getFlag() == 1) {
                        App.getInstance().getCurrentActivity().startActivity(new Intent(App.getInstance(), ScorebankDetailActivity.class).putExtra("scorebankBean", lunbobeanL.get(position)));
                    } else if (lunbobeanL.get(position).getFlag() == 2) {
                        ToastUtil.showToast("通道暂未上架");
                    }

                }
            }
        });
        //开始调用的方法，启动轮播图。
        mBanner.start();
    }


    private void init() {


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rl3w.setLayoutManager(layoutManager);
        // Both adapters are locals captured by the listener below, which refreshes them.
        ScorehomeAdpater adpater3w=new ScorehomeAdpater();

        rl3w.setAdapter(adpater3w);



        // Four columns per row, for entries whose type is not 1.
        GridLayoutManager layoutManage = new GridLayoutManager(getContext(), 4);
        scorehomeListview.setLayoutManager(layoutManage);
        ScorebanklistAdpater scorebanklistAdpater = new ScorebanklistAdpater();
        scorehomeListview.setAdapter(scorebanklistAdpater);


        threeweblist=new ArrayList<>();
        scorebanklist = new ArrayList<>();

        lunbolist = new ArrayList<>();
        lunbobeanL = new ArrayList<>();


        // Only PListenerSuccess does any work here. The other callbacks, including the error
        // callback, take no action, so after a failure the lists keep their previous contents.
        mPresenter.setListener(new ScorePresenter.PresenterListener() {
            @Override
            public void PListenerSuccess(String json) {
                //积分银行上架通道和轮播3w通道列表
                LogUtils.d("scorebanklist", json);
                // A plain text match on the code field decides success, and any other response is
                // ignored.
                if (json.contains("\"code\":\"000\"")) {
                    ScoreListBean bean = GsonUtils.json2Bean(json, ScoreListBean.class);
                    List<ScoreListBean.DataBeanX.DataBean> data = bean.getData().getData();
                    //防止重复
                    threeweblist.clear();
                    lunbolist.clear();
                    scorebanklist.clear();
                    lunbobeanL.clear();
                    // Each entry goes to exactly one list by its type, and also to the banner
                    // lists when its lunbo flag is 1. For example, entries with types 1, 2, 1 and
                    // lunbo flags 0, 1, 1 put entries 1 and 3 in threeweblist, entry 2 in
                    // scorebanklist, and entries 2 and 3 in the banner.
                    for (ScoreListBean.DataBeanX.DataBean littlebean : data) {
                        if (littlebean.getType() == 1) {
                            threeweblist.add(littlebean);
                        } else {
                            scorebanklist.add(littlebean);
                        }
                        /**
                         * 轮播
                         */
                        if (littlebean.getLunboFlag() == 1) {
                            // The concatenation with "" stores the lunbo value in its string form.
                            lunbolist.add("" + littlebean.getLunbo());
                            lunbobeanL.add(littlebean);
                        }
                    }
                    initlunbo();
                    adpater3w.setDatas(threeweblist);
                    adpater3w.notifyDataSetChanged();
                    scorebanklistAdpater.setDatas(scorebanklist);
                    scorebanklistAdpater.notifyDataSetChanged();

                }
            }

            @Override
            public void PListenerSuccess1(String json) {

            }

            @Override
            public void PListenerSuccess2(String json) {

            }

            @Override
            public void PListenerSuccess3(String json) {

            }

            @Override
            public void PListenerSuccess4(String json) {

            }

            @Override
            public void PListenerSuccess5(String json) {

            }

            @Override
            public void PListenerError() {

            }
        });
    }

    /**
     * 积分获取列表
     */
    public void getscorebankList() {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", "");
        // The map is replaced by the result of encryptionParameter, and that result is what the
        // presenter receives.
        map = ParameterProcessing.encryptionParameter(map);
        // With no connection a long toast is shown, but the request below is still sent.
        if (NetWorkUtil.getConnectState(App.context).equals(NetWorkUtil.NetWorkState.NONE)) {
            ToastUtil.showlongToast("无网络");
        }
        mPresenter.getJiFenBank(map);
    }

}
