/*
 * Shows a page in a WebView whose address comes from the server. onCreateView binds the views,
 * turns on JavaScript and DOM storage, registers the presenter listener in result and then asks
 * for the address with getCardRightUrl. The reply arrives in PListener, which loads
 * data.data.address; the other callbacks do nothing, and errors are only logged.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.BaseFragment;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.prsenter.CardRightPresenter;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡权益: shows the page whose address the server gives.
 */
public class CardEquityFragment extends BaseFragment<CardRightPresenter> {

    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.tv_title_mid)
    TextView tv_title_mid;
    @BindView(R.id.cardequity_webview)
    WebView webView;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can clear the bound fields.
     */
    Unbinder unbinder;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_cardequity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        rl_left.setVisibility(View.GONE);
        tv_title_mid.setText("卡权益");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this tab.
        webView.setWebViewClient(new WebViewClient());
        // The listener is registered before the request is sent, so the reply always finds it in
        // place.
        result();
        getCardRightUrl();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rl_left, tv_title_mid and webView; since a second unbind throws, this runs once
        // for each view created.
        unbinder.unbind();
    }

    private void getCardRightUrl() {
        Map<String, String> map = new HashMap<>();
        // The stored app token is sent, or an empty string when none has been saved.
        map.put(Constants.APPTOKEN, SharedPreferenceUtil.getSharedStringData(App.context, Constants.APPTOKEN, ""));
        // The presenter gets the map returned by encryptionParameter, not the plain one built
        // above.
        map = ParameterProcessing.encryptionParameter(map);
        mPresenter.getCardRightUrl(map);
    }

    private void result() {
        mPresenter.setListener(new CardRightPresenter.PresenterListener() {
            @Override
            public void PListener(String s) {
                LogUtils.d("cardright", s);
                // Success is detected by the literal text "code":"000" in the raw reply before any
                // parsing; any other reply is only logged.
                if (s.contains("\"code\":\"000\"")) {
                    try {
                        // optString gives an empty string when address is absent, while a missing
                        // data object throws JSONException, which is printed and leaves the page
                        // unloaded.
                        String url = new JSONObject(s).getJSONObject("data").getJSONObject("data").optString("address");
                        webView.loadUrl(url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // These callbacks carry replies this screen never requests, so they are left empty.
            @Override
            public void PListener2(String s) {
            }

            @Override
            public void PListener3(String s) {
            }

            @Override
            public void PListener4(String s) {
            }

            @Override
            public void PListener5(String s) {
            }

            @Override
            public void PListenerError(String s) {
                LogUtils.e("cardright", s);
            }
        });
    }
}
