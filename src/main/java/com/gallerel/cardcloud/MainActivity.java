package com.gallerel.cardcloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.MainActivityPresenter;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.view.BottonBar;
import com.gallerel.cardcloud.viewU.fragment.CardEquityFragment;
import com.gallerel.cardcloud.viewU.fragment.ClassroomFragment;
import com.gallerel.cardcloud.viewU.fragment.HomeFragment;
import com.gallerel.cardcloud.viewU.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页: 首页、卡权益、卡课堂、我的
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> {

    @BindView(R.id.main_bottonbar)
    BottonBar bottonBar;

    private List<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentManager fm;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // IsFlag is true only when SpalashActivity has just signed in with the saved login, so any
        // older session counts as logged out. A recreated screen (rotation) keeps its session.
        if (savedInstanceState == null && !Constants.IsFlag) {
            SharedPreferenceUtil.setSharedStringData(App.context, Constants.ISLOGIN, "0");
        }
        initFragments(savedInstanceState);
        bottonBar.setOnItemChangedListener(new BottonBar.OnItemChangedListener() {
            @Override
            public void onItemChanged(int currentItem) {
                showDetails(currentItem);
            }
        });
        bottonBar.setSelectedState(0);
    }

    /**
     * All four are added once and switched by hide/show, so MineFragment sees onHiddenChanged.
     * A recreated screen takes the four the FragmentManager kept.
     */
    private void initFragments(Bundle savedInstanceState) {
        fm = getSupportFragmentManager();
        if (savedInstanceState != null) {
            for (int i = 0; i < 4; i++) {
                fragments.add(fm.findFragmentByTag("tab" + i));
            }
            return;
        }
        fragments.add(new HomeFragment());
        fragments.add(new CardEquityFragment());
        fragments.add(new ClassroomFragment());
        fragments.add(new MineFragment());
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            ft.add(R.id.main_container, fragments.get(i), "tab" + i);
        }
        ft.commitAllowingStateLoss();
    }

    public void showDetails(int menuIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (menuIndex == i) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Unread messages on the bar's red dot; "0" hides it.
     */
    public void setMessageNum(String num) {
        if ("0".equals(num)) {
            bottonBar.setRedGone();
        } else {
            bottonBar.setRedText(num);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super hands the result to the tab that asked for it.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
            case 2:
            case 3:
                // LoginTwoActivity: 1 to 3 also come back when the user left without logging in.
                if ("1".equals(SharedPreferenceUtil.getSharedStringData(App.context, Constants.ISLOGIN))) {
                    Constants.IsFlag = true;
                }
                break;
            case 4:
                // SystemSettingActivity logged out: back to the home tab.
                bottonBar.setNormalState(bottonBar.lastButton);
                bottonBar.setSelectedState(0);
                break;
            default:
                break;
        }
    }
}
