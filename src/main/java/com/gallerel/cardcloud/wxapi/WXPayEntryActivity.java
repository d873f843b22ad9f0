/*
 * onCreate builds the WeChat API with Constants.APP_ID and passes it the launching intent, and
 * onNewIntent does the same for a reused instance. handleIntent calls back into onResp, which
 * handles only pay responses and finishes this activity in every case.
 */
package com.gallerel.cardcloud.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this back with the pay result: Constants.ERRCODE gets the code (0 paid, -1
 * failed, -2 cancelled by the user) and ScoreActivity, with fwxpay "1", shows it.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // When the intent is not one the API handles, no callback will follow, so the activity
        // closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent rather than the one that first
        // started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types skip straight to finish without touching ERRCODE.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Constants.ERRCODE = resp.errCode;
            // CLEAR_TOP with SINGLE_TOP makes an existing ScoreActivity in the task come to the
            // top and receive this intent through onNewIntent, instead of a second copy being
            // created.
            startActivity(new Intent(this, ScoreActivity.class)
                    .putExtra("fwxpay", "1")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }
}
