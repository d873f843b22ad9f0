/*
 * Requests the invite poster data in one call. link sends the caller's options to helper.getLink
 * with the INVITE_POSTER constant and "picturebakaction", runs the reply through
 * HttpEcurity.RSA_AESdecode and gives the result to PListener. Failures go to PListener2 as
 * e.toString(), so that callback carries error text, not data. The subscription is passed to
 * addSubscrebe.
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

public class InviteMembersPresenter extends RxPresenter {
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    @Inject
    public InviteMembersPresenter() {
    }

    public void link(Map<String, String> options) {

        String path = Constants.INVITE_POSTER;
        String pathend = "picturebakaction";
        Subscription subscribe = helper.getLink(path, pathend, options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener!=null){
                            // Errors use PListener2 rather than a separate error callback; a
                            // listener set after the request started still receives the error,
                            // because the field is read here.
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if(listener!=null){
                            String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener(contentdecode);

                        }
                    }
                });
        addSubscrebe(subscribe);
    }
    public interface PresenterListener {
        void PListener(String content);

        void PListener3(String content);

        void PListener2(String content);
    }

}
