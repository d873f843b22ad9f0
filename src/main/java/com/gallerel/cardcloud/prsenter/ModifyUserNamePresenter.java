/*
 * Sends the user-name change request and reports the result through a listener. getModifyUserName
 * subscribes to helper.getLink with the MYINFor link constant and the "updateName" method. It
 * decodes a reply with the key stored under Constants.AES_KEY_RANDOM and registers the
 * Subscription with addSubscrebe. setListener must be called before the reply arrives, or the
 * callback is skipped.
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

@SuppressWarnings("unchecked")
public class ModifyUserNamePresenter extends RxPresenter {
    public PresenterListener listener;

    @Inject
    public ModifyUserNamePresenter(){}

    public void getModifyUserName(Map<String, String> map){
        Subscription subscribe = helper.getLink(Constants.MYINFor,"updateName",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request reaches PListener2 as the throwable's text.
                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Read on each reply, so if the stored key changes after the request is
                        // sent, the new key is used.
                        String Aeskey = SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM);
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody,Aeskey);
                        if (listener!=null){
                            listener.PListener(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * PListener receives the decoded reply and PListener2 receives the failure text. PListener3 is
     * not called from this class.
     */
    public interface PresenterListener
    {
        void PListener(String content);
        void PListener2(String content);
        void PListener3(String content);
    }
}
