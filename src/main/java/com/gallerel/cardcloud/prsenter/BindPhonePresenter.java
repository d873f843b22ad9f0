/*
 * Sends two requests for phone binding through the injected helper. Each call is composed with
 * RxUtil.rxSchedulerHelper, its reply is decoded by HttpEcurity.RSA_AESdecode with an empty key,
 * and its subscription is registered with addSubscrebe. Results reach the view only through the
 * listener given to setListener. A reply or failure that arrives while no listener is set is
 * dropped without notice.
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

/**
 * Two requests share one listener: getSendNote reports to PListener, and getBindPhone reports to
 * PListener2. A failure of either reaches PListener3 as the throwable's text.
 */
public class BindPhonePresenter extends RxPresenter {

    /**
     * The field is read when each callback fires, not when the request starts, so a listener
     * replaced mid-flight receives the pending result.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    @Inject
    public BindPhonePresenter() {
    }

    /**
     * The map goes to helper.getSendNote unchanged; this class applies no parameter processing.
     */
    public void getSendNote(Map<String, String> map) {
        Subscription subscribe = helper.getSendNote(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Throwable.toString() yields the class name plus the message, for
                            // example "java.net.SocketTimeoutException: timeout", not a parsed
                            // server error.
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decoding runs before the listener check, so it happens even when nobody
                        // will receive the text.
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener(s);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }

    public void getBindPhone(Map<String, String> map) {
        // Uses the generic getLink route with the WECHAT base and the wxBind action, not a
        // dedicated helper method like getSendNote.
        Subscription subscribe = helper.getLink(Constants.WECHAT, "wxBind", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The reply is decoded the same way as getSendNote's, but it goes to
                        // PListener2 so the view can tell the two successes apart.
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener2(s);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * Both requests share PListener3 for failures, so the callback alone does not reveal which
     * call failed.
     */
    public interface PresenterListener {
        void PListener(String string);

        void PListener2(String string);

        void PListener3(String string);


    }
}
