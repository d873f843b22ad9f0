/*
 * Runs the system settings screen. After binding its views, it shows the back button, hides the
 * view with id view, sets the title and fills the version label. Clicks on the five bound controls
 * arrive at onClick, which closes the screen, opens another activity, or logs out through exit.
 * exit sends the stored token to the presenter, then clears local state and finishes with result
 * code 4. The static sysInstance lets other code reach the live instance until that instance is
 * destroyed.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.SystemSettingPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToolUtis;

import java.util.HashMap;
import java.util.Map;

public class SystemSettingActivity extends BaseActivity<SystemSettingPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_changeLoginPwd)
    LinearLayout ll_changeLoginPwd;
    @BindView(R.id.ll_questions)
    LinearLayout ll_questions;
    @BindView(R.id.ll_serviceDeal)
    LinearLayout ll_serviceDeal;
    @BindView(R.id.tv_versionName)
    TextView tv_versionName;
    @BindView(R.id.tv_loginOut)
    TextView tv_loginOut;

    /**
     * onCreate replaces this with the intent's webUrl extra, which is null when the caller sets
     * none. The value is passed unchanged to the service-agreement page.
     */
    private String webUrl = "";
    /**
     * Static handle to the most recently created instance, assigned in onCreate and cleared when it is destroyed.
     */
    public static SystemSettingActivity sysInstance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting_layout);
        // bind must run after setContentView so the ids resolve, and before any bound field such
        // as rl_left is used below.
        ButterKnife.bind(this);
        sysInstance = this;

        webUrl = getIntent().getStringExtra("webUrl");

        rl_left.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
        tv_title_mid.setText("系统设置");

        reflectVersionName();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.rl_left, R.id.ll_changeLoginPwd, R.id.ll_questions, R.id.ll_serviceDeal, R.id.tv_loginOut})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left: {
                finish();
            }
            break;
            case R.id.ll_changeLoginPwd: {
                startActivity(new Intent(SystemSettingActivity.this, ChangeLoginPwdActivity.class));
            }
            break;
            case R.id.ll_questions: {
                startActivity(new Intent(SystemSettingActivity.this, QuestionsActivity.class));
            }
            break;
            case R.id.ll_serviceDeal: {
                Intent intent = new Intent(SystemSettingActivity.this, CommonWebViewActivity.class);
                // The web page receives this title and the webUrl captured in onCreate.
                intent.putExtra("title", "服务协议");
                intent.putExtra("webUrl", webUrl);
                startActivity(intent);
            }
            break;
            case R.id.tv_loginOut: {
                exit();
            }
            break;
        }
    }

    /**
     * Shows "V" followed by whatever ToolUtis.versionName returns. On null or empty the label
     * keeps its layout text.
     */
    private void reflectVersionName() {
        String versionName = ToolUtis.versionName(this);
        if (TextUtils.isEmpty(versionName)) {
            return;
        }
        tv_versionName.setText("V" + versionName);
    }

    private void exit() {
        Map<String, String> map = new HashMap<>();
        // The token is read here, before clearAll in the deferred block wipes shared preferences,
        // so the logout request still carries it.
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(this, Constants.APPTOKEN));
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.exit(map);
        // The local cleanup does not run inline after the presenter call; it goes through
        // RxUtil.performMethodsAfter with 0 as its first argument.
        RxUtil.performMethodsAfter(0, new RxUtil.DealEvent() {
            @Override
            public void deal() {
                Constants.IsFlag = false;
                SharedPreferenceUtil.clearAll(App.context);
                Intent intent = new Intent();
                // The caller gets result code 4 with an empty Intent.
                setResult(4, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is cleared only when it still points to this instance, so destroying
        // an older instance does not drop a newer one's reference.
        if (sysInstance == this) {
            sysInstance = null;
        }
    }

}
