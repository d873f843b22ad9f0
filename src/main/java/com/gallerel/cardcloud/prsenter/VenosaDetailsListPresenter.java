/*
 * Fetches the goldjnlsaction data from the Constants.VENOSADETAIL endpoint and delivers the
 * decoded response text to a view through PresenterListener.PListener. The caller sets the
 * listener first, then calls getVenosaList with ready-made parameters. The body is decoded with
 * the AES key kept in shared preferences, and the subscription is handed to the RxPresenter base.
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

public class VenosaDetailsListPresenter extends RxPresenter {

    /**
     * Public and nullable; onNext checks it before calling back, so a reply with no listener set
     * is discarded.
     */
    public PresenterListener listener;
    @Inject
    public VenosaDetailsListPresenter() {

    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * Parameters are sent unchanged, so any token or encryption must already be applied by the
     * caller.
     */
    public void getVenosaList(Map<String,String>params) {
        Subscription subscrebe= helper.getLink(Constants.VENOSADETAIL,"goldjnlsaction",params)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The key is looked up when the reply arrives, so it must be stored under
                        // Constants.AES_KEY_RANDOM before then.
                        String content= HttpEcurity.RSA_AESdecode(body, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));//解密
                        if (listener!=null) {
                            listener.PListener(content);
                        }
                    }
                });
        // Registers the subscription with the base presenter so the running request stays
        // referenced.
        addSubscrebe(subscrebe);
    }

    public interface PresenterListener{
        void PListener(String json);
        void PListener2(String json);
        void PListener3(String json);
    }
}
