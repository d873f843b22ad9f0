/*
 * Submits a map the caller prepares to Constants.PRIZE_LIST under the method name "getPrizes",
 * using the inherited helper and RxUtil.rxSchedulerHelper. A decoded reply goes to PListener and a
 * failure goes to PListener4 as the exception's toString(). The subscription is handed to
 * addSubscrebe, and both callbacks are skipped while no listener is set.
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

public class GiftAddressPresenter extends RxPresenter {

    @Inject
    public GiftAddressPresenter() {

    }

    public interface PresenterListener {

        void PListener(String s);

        void PListener2(String s);

        void PListener3(String s);

        void PListener4(String s);
    }

    public PresenterListener listener;

    //表单提交
    public void SendAddress(Map<String, String> map) {

        // The map is sent unchanged, so the caller must supply any token and parameter processing
        // itself.
        Subscription subscription = helper.getLink(Constants.PRIZE_LIST, "getPrizes", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Unlike the success path, error text is passed straight through
                            // without decoding.
                            listener.PListener4(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Adding "" turns a null decode result into the text "null" before it
                        // reaches PListener.
                        String s = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener(s);
                        }
                    }
                });
        addSubscrebe(subscription);

    }

    /**
     * Replaces any earlier listener; null silences both the reply and the error callbacks.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
