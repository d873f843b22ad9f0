/*
 * Posts agent certification parameters to the CERTIFICATION base with getLink and passes the
 * decoded reply to the listener. Unlike the other presenters in this package, it decodes the reply
 * with the value stored in shared preferences under Constants.AES_KEY_RANDOM rather than an empty
 * key. Whatever value is stored when the reply arrives is the one used.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * Submits agent certification; PListener gets the reply and PListener2 the text of a failure.
 */
public class CertificationPresenter extends RxPresenter {
    @Inject
    public CertificationPresenter() {
    }

    /**
     * This is read when the callback fires; a null listener means the result is discarded.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void postCertification(Map<String, String> parameter) {
        // The parameter map is sent as given; this class applies no encryption step of its own.
        Subscription subscribe = helper.getLink(Constants.CERTIFICATION, "agentCertification", parameter)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Failures arrive as Throwable.toString(), that is, the class name and
                            // message.
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The key is read at reply time, so a value replaced while the request is
                        // in flight is the one used for decoding.
                        String s = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));
                        if (listener != null) {
                            listener.PListener(s);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }

    public interface PresenterListener {
        void PListener(String string);

        void PListener2(String string);

        void PListener3(String string);


    }
}
