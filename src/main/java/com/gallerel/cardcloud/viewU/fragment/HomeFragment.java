/*
 * Home tab: a banner, six login-gated shortcuts and a list of card channels. onCreateView binds
 * the views, creates the list adapter, registers one presenter listener and then requests the bank
 * list, the banner and the latest version; onResume refreshes the unread message count every time
 * the tab resumes. The listener receives each request's reply in its own callback: PListener
 * handles the bank list, PListener2 the banner, PListener3 the version and PListener5 the message
 * count. A user counts as logged in when the stored ISLOGIN value is "1", and isLogin gates both
 * the shortcuts and list clicks.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallerel.cardcloud.MainActivity;
import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.CreditCardListAdpater;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseFragment;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.HomeFragentPresenter;
import com.gallerel.cardcloud.retrofit.ImageManagerLoader;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.BankListBean;
import com.gallerel.cardcloud.retrofit.bean.VersonBean;
import com.gallerel.cardcloud.utils.EmptyUtil;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.version.VersionDialog;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity;
import com.gallerel.cardcloud.viewU.acivity.BeanActivity;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.SharePostersActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页: 轮播、功能入口、办卡通道列表；未读消息数显示在底部栏，启动时检查新版本。
 */
public class HomeFragment extends BaseFragment<HomeFragentPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.home_banner)
    Banner mBanner;
    @BindView(R.id.home_recyclerview)
    RecyclerView recyclerView;
    Unbinder unbinder;

    /**
     * Created in initList; each successful bank-list reply replaces its data.
     */
    CreditCardListAdpater adpater;
    /**
     * The three lists run in parallel: index i of each comes from the same banner entry, so a
     * banner position picks the image, link and title together.
     */
    List<String> lunbolist = new ArrayList<>();
    List<String> urlList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        rl_left.setVisibility(View.GONE);
        tv_title_mid.setText("卡云");
        // initList must come first, because PListener writes into adpater; the listener is
        // registered before any request, so no reply arrives unhandled.
        initList();
        initDataReturn();
        getBankList();
        getBanner();
        getVersion();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the count is refreshed after the user returns from
        // another screen, for example the message list.
        getMessageNum();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adpater = new CreditCardListAdpater(mActivity);
        recyclerView.setAdapter(adpater);
        // Arguments by position: channel id, bank name, poster, bank code, description, type.
        adpater.setItemClickListener(new CreditCardListAdpater.OnMyClickListener() {
            @Override
            public void onMyItemClick(View view, String channelId, String bankName, String posterUrl,
                                      String bankCode, String description, String type) {
                // When the user is not logged in, isLogin has already opened the login screen and
                // the click does nothing more.
                if (isLogin()) {
                    startActivity(new Intent(mActivity, SharePostersActivity.class)
                            .putExtra(Constants.CHANNELID, channelId)
                            .putExtra("name", bankName)
                            .putExtra("imageUrl", posterUrl)
                            .putExtra("bankcode", bankCode)
                            .putExtra("desc", description)
                            .putExtra("type", type));
                }
            }
        });
    }

    private void getBankList() {
        Map<String, String> map = new HashMap<>();
        // The token is read from shared preferences, and defaults to an empty string when none has
        // been stored.
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getBankList(map);
    }

    private void getBanner() {
        // The banner and version requests carry no token, so the map reaches encryptionParameter
        // empty.
        Map<String, String> map = new HashMap<>();
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getHomeBanner(map);
    }

    private void getVersion() {
        Map<String, String> map = new HashMap<>();
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getVersion(map);
    }

    /**
     * Only a logged-in user has unread messages; otherwise the red dot is cleared.
     */
    public void getMessageNum() {
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
            Map<String, String> map = new HashMap<>();
            map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
            map = ParameterProcessing.encryptionParameter(map);
            mPresenter.getMessageNum(map);
        } else {
            // Logged out: the shared badge count is reset to 0 and the host is told "0"; the cast
            // requires the fragment to be hosted by MainActivity, otherwise it throws
            // ClassCastException.
            Constants.BADEG_COUNT = 0;
            ((MainActivity) mActivity).setMessageNum("0");
        }
    }

    private void initDataReturn() {
        mPresenter.setListener(new HomeFragentPresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.d("banklist", json);
                // Success is a substring test on the raw reply; any other text is logged and
                // ignored.
                if (json.contains("\"code\":\"000\"")) {
                    BankListBean bean = GsonUtils.json2Bean(json, BankListBean.class);
                    adpater.setBankList(bean.getData().getData());
                    adpater.notifyDataSetChanged();
                }
            }

            @Override
            public void PListener2(String json) {
                LogUtils.d("homebanner", json);
                if (json.contains("\"code\":\"000\"")) {
                    try {
                        JSONArray array = new JSONObject(json).getJSONObject("data").getJSONArray("data");
                        // Clearing first means a repeated banner reply replaces the entries
                        // instead of appending duplicates.
                        lunbolist.clear();
                        urlList.clear();
                        titleList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            // optString returns an empty string for a missing key, so the three
                            // lists stay the same length and stay aligned.
                            lunbolist.add(array.getJSONObject(i).optString("imgUrl"));
                            urlList.add(array.getJSONObject(i).optString("linkUrl"));
                            titleList.add(array.getJSONObject(i).optString("title"));
                        }
                        // The banner is built only after all three lists have been filled.
                        initlunbo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void PListener3(String json) {
                LogUtils.d("verson", json);
                if (json.contains("\"code\":\"000\"")) {
                    VersonBean bean = GsonUtils.json2Bean(json, VersonBean.class);
                    // The server's appversioncode is parsed as an int and compared with the
                    // installed versionCode: server "12" against installed 11 shows the dialog,
                    // while an equal or lower value shows nothing.
                    if (Integer.parseInt(bean.getData().getData().getAppversioncode()) > getVersionCode()) {
                        new VersionDialog(mActivity, bean).show();
                    }
                }
            }

            @Override
            public void PListener4(String json) {
            }

            @Override
            public void PListener5(String json) {
                LogUtils.d("messagenum", json);
                if (json.contains("\"code\":\"000\"")) {
                    try {
                        // A missing count falls back to "0"; a count of "3" becomes 3 in
                        // BADEG_COUNT, and the same text is passed to MainActivity for the bottom
                        // bar.
                        String total = new JSONObject(json).getJSONObject("data").getJSONObject("data").optString("count", "0");
                        Constants.BADEG_COUNT = Integer.parseInt(total);
                        ((MainActivity) mActivity).setMessageNum(total);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void PListenerError(String json) {
                // Errors from any of the requests are only logged.
                LogUtils.e("home", json);
            }
        });
    }

    private void initlunbo() {
        mBanner.setImageLoader(new ImageManagerLoader());
        mBanner.setIndicatorGravity(6);
        mBanner.setDelayTime(5000);
        mBanner.setImages(lunbolist);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Taps on entries with an empty link do nothing; otherwise the title and link at
                // the tapped position open in CommonWebViewActivity.
                if (!EmptyUtil.isEmpty(urlList.get(position))) {
                    startActivity(new Intent(mActivity, CommonWebViewActivity.class)
                            .putExtra("title", titleList.get(position))
                            .putExtra("webUrl", urlList.get(position)));
                }
            }
        });
        // start is called last, after the loader, images and click listener are set.
        mBanner.start();
    }

    private int getVersionCode() {
        try {
            // A NameNotFoundException returns 0, so any server version code above 0 then shows the
            // update dialog.
            return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Not logged in: opens the login screen; MainActivity gets its result.
     */
    private boolean isLogin() {
        if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
            return true;
        }
        // Returns false straight after starting login, so callers stop instead of opening the
        // requested screen.
        startActivityForResult(new Intent(mActivity, LoginTwoActivity.class).putExtra("title", "homef"), 1);
        return false;
    }

    @OnClick({R.id.home_tv_invite, R.id.home_tv_allbank, R.id.home_tv_score,
            R.id.home_tv_prize, R.id.home_tv_bean, R.id.home_tv_message})
    public void onClick(View view) {
        // Every shortcut requires login, and the check comes before the switch, so a logged-out
        // tap always leads to the login screen.
        if (!isLogin()) {
            return;
        }
        switch (view.getId()) {
            case R.id.home_tv_invite:
                startActivity(new Intent(mActivity, InviteMembersActivity.class));
                break;
            case R.id.home_tv_allbank:
                startActivity(new Intent(mActivity, AllBankActivity.class));
                break;
            case R.id.home_tv_score:
                startActivity(new Intent(mActivity, ScoreActivity.class));
                break;
            case R.id.home_tv_prize:
                startActivity(new Intent(mActivity, NinePrizeActivity.class));
                break;
            case R.id.home_tv_bean:
                startActivity(new Intent(mActivity, BeanActivity.class));
                break;
            case R.id.home_tv_message:
                startActivity(new Intent(mActivity, MessageActivity.class));
                break;
            default:
                break;
        }
    }
}
