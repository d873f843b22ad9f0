/*
 * Shows the customer-service contacts. onCreate binds the views and builds the adapter over the
 * services list. It then sets the presenter listener and requests the contacts with the stored app
 * token after ParameterProcessing has processed it. A successful reply replaces the list contents
 * and refreshes the adapter. Tapping row 0 opens the dialer with the phone number stored under
 * Constants.CALLPHONE, and tapping any other row copies that row's WeChat id to the clipboard.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.adapter.ServiceAdapter;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseActivity;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.entity.bean.ServiceBean;
import com.gallerel.cardcloud.prsenter.ConnectServicePresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.retrofit.bean.SendCodeBean;
import com.gallerel.cardcloud.utils.GsonUtils;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;
import com.gallerel.cardcloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系客服: the phone row dials the service number from the login reply; a WeChat row copies its id.
 */
public class ConnectServiceActivity extends BaseActivity<ConnectServicePresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout mRlBack;
    @BindView(R.id.tv_title_mid)
    TextView mTvTitle;
    @BindView(R.id.service_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list instance. It is refilled in place and never reassigned, so
     * notifyDataSetChanged picks up the new rows.
     */
    List<ServiceBean.DataBeanX.DataBean> services = new ArrayList<>();
    ServiceAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connectservice);
        ButterKnife.bind(this);
        mRlBack.setVisibility(View.VISIBLE);
        mTvTitle.setText("联系客服");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ServiceAdapter(this, services);
        adapter.setOnItemClickListener(new ServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Row 0 is always taken as the phone row, whatever the list holds. The number
                // comes from preferences, not from the row, so an empty stored value opens the
                // dialer with a bare "tel:".
                if (position == 0) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + SharedPreferenceUtil.getSharedStringData(App.context, Constants.CALLPHONE, "")));
                    startActivity(intent);
                } else {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clipboard entry is plain text labelled "wxService", taken from the
                    // tapped row's getWxService.
                    cm.setPrimaryClip(ClipData.newPlainText("wxService", services.get(position).getWxService()));
                    ToastUtil.showToast("微信号已复制");
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        mPresenter.setListener(new ConnectServicePresenter.PresenterListener() {
            @Override
            public void PListener(String json) {
                LogUtils.e("myService", json);
                SendCodeBean result = GsonUtils.json2Bean(json, SendCodeBean.class);
                // The reply is first read as the shared SendCodeBean envelope. Only status "200"
                // together with code "000" counts as success, and only then is the same JSON read
                // again as ServiceBean for the list.
                if (result != null && "200".equals(result.getStatus()) && "000".equals(result.getCode())) {
                    ServiceBean bean = GsonUtils.json2Bean(json, ServiceBean.class);
                    services.clear();
                    services.addAll(bean.getData().getData());
                    adapter.notifyDataSetChanged();
                } else if (result != null) {
                    ToastUtil.showToast(result.getMessage());
                }
            }

            @Override
            public void PListenerError() {
            }
        });
        Map<String, String> map = new HashMap<>();
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        // The map is replaced by its processed form, and the presenter is given that processed map
        // rather than the raw token.
        map = ParameterProcessing.encryptionParameter(map);
        // The request goes out only after the listener is set, so the reply always has a handler.
        mPresenter.getMyService(map);
    }

    @OnClick(R.id.rl_left)
    public void onViewClicked(View view) {
        finish();
    }
}
