/*
 * Sends one performance-detail request built from a caller-supplied parameter map and reports the
 * result through a single PresenterListener. get() asks the inherited helper for the call, applies
 * RxUtil's transformer, subscribes, and registers the subscription with addSubscrebe. onNext
 * decodes the body with HttpEcurity.RSA_AESdecode and passes the text to PListener1, while onError
 * passes the throwable's toString() text to PListenerError. Register the listener before calling
 * get(), because any callback that runs while it is null is dropped.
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

public class PerformanceDetailPresenter extends RxPresenter {
    @Inject
    public PerformanceDetailPresenter() {
    }

    public interface PresenterListener{
        void PListener1(String performance);
        void PListenerError(String on_error);
    }
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void get(Map<String, String> map){
        Subscription subscription = helper.getLink(Constants.PERFORMANCE_DETAIL,"myProAndAchOrder", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String decoded = HttpEcurity.RSA_AESdecode(responseBody, "");
                        // Appending "" turns a null decode result into the text "null", so
                        // PListener1 always receives a non-null string.
                        String contentdecode = decoded + "";
                        if (listener != null) {
                            listener.PListener1(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

}
