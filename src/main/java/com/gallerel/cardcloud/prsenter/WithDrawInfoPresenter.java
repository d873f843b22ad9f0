/*
 * Sends an updateMoneyPWD request to the Constants.CERTIFICATION endpoint carrying a bank code and
 * a password, and hands the decoded reply to PresenterListener.PListener. link fills the
 * parameters from the stored app token, the bank code and an MD5 digest of the password. It runs
 * them through ParameterProcessing.encryptionParameter and passes them to Linknet, which issues
 * the request through the inherited helper. Errors are written to the log through LogUtils.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.MD5Utils;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class WithDrawInfoPresenter extends  RxPresenter {

    public PresenterListener listener;
    @Inject
    public WithDrawInfoPresenter() {
    }

    public void link(String bank_code,String passwd){
        Map<String, String> params = new HashMap<>();
        // The empty-string concatenation turns whatever SPUtils.get returns into a String before
        // it is stored.
        params.put("apptoken",""+ SPUtils.get(App.context,Constants.APPTOKEN,""));
        // Concatenation means a null bank_code is sent as the text null rather than failing.
        params.put("bank_code",""+bank_code);
        // Only the MD5 digest of the password is put into the map, never the plain text.
        params.put("passwd",""+ MD5Utils.md5(passwd));
        // The return value replaces params, so only the processed map reaches Linknet.
        params= ParameterProcessing.encryptionParameter(params);
        Linknet(Constants.CERTIFICATION, "updateMoneyPWD", params);
    }

    /**
     * Public, so any endpoint and action can be sent through the same decode-and-notify path.
     */
    public void Linknet(String requestUrl, String requestStr, Map<String, String> params) {
        Subscription subscrebe= helper.getLink(requestUrl,requestStr,params)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("Throwable",e);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The body is decoded only when a listener is set; with none, the reply is
                        // ignored.
                        if (listener!=null) {
                            String content= HttpEcurity.RSA_AESdecode(body,"");//解密
                            listener.PListener(content);
                        }

                    }
                });
        addSubscrebe(subscrebe);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

     public interface PresenterListener{
         void PListener(String json);
     }
}
