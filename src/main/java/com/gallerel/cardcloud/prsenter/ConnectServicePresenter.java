/*
 * Requests the user's service data with a map the caller prepares, sending it to
 * Constants.MY_SERVICE under the method name "myService". The decoded reply goes to PListener, and
 * any failure goes to PListenerError with no error detail. The subscription is handed to
 * addSubscrebe, and callbacks are skipped while no listener is set.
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

public class ConnectServicePresenter extends RxPresenter {

    @Inject
    public ConnectServicePresenter() {

    }

    public interface PresenterListener {

        void PListener(String s);

        void PListenerError();
    }

    public PresenterListener listener;

    //个人服务
    public void getMyService(Map<String, String> map) {
        // The map goes to getLink unchanged, so any parameter processing must already have been
        // applied by the caller.
        Subscription subscription = helper.getLink(Constants.MY_SERVICE, "myService", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListenerError();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Concatenating with an empty string means a null result from
                        // RSA_AESdecode reaches the listener as the text "null" rather than as
                        // null.
                        String s = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener(s);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Replaces any earlier listener; the field is also public and can be assigned directly.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
