/*
 * Requests a payment signature. getWxPay sends the caller's map, unchanged, to the WXPAY endpoint
 * through the inherited helper and returns the decoded reply or an error string through the
 * listener field. That field must be set first through setListener for any result to be seen.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class WxPayPresenter extends RxPresenter {
    @Inject
    public WxPayPresenter() {

    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 获取微信签名
     */
    public void getWxPay(Map<String, String> map) {
        Subscription rxSubscription = helper.getLink(Constants.WXPAY, "wxPay", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // The literal is appended with no separator, so an error whose text is
                            // "java.io.IOException: x" arrives as "java.io.IOException: xerror".
                            listener.PListenerError(e.toString() + "error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Unlike the withdrawal presenter, decoding runs even with no listener
                        // set, and the appended empty string makes a null result arrive as the
                        // text null.
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody, "") + "";//返回的就是decod
                        if (listener != null) {
                            listener.PListener(contentdecode);
                        }

                    }
                });
        addSubscrebe(rxSubscription);
    }


    public WxPayPresenter.PresenterListener listener;

    public interface PresenterListener {
        void PListener(String result);
        void PListenerError(String result);

        void PListener2(String result);

        void PListener3(String result);
    }

}
