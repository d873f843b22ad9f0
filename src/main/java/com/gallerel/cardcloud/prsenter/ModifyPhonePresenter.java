/*
 * Sends the phone-number change request and the verification code request, and reports the
 * outcomes through a listener. getModifyPhone goes through helper.getLink and decodes with the
 * stored key; getSendNote goes through helper.getSendNote and decodes without it. Both register
 * their Subscription with addSubscrebe and drop callbacks while listener is null, so setListener
 * has to come first.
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
public class ModifyPhonePresenter extends RxPresenter {
    public PresenterListener listener;

    @Inject
    public ModifyPhonePresenter(){

    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void getModifyPhone(Map<String,String> map){
        // Reuses the MYINFor link constant with the "updatePhone" method name.
        Subscription subscription = helper.getLink(Constants.MYINFor,"updatePhone",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure reaches PListener3 as the throwable's text.
                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Two-argument lookup of the stored key, read again on each reply.
                        String AesKey = SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM);
                        String content = HttpEcurity.RSA_AESdecode(responseBody,AesKey);
                        if (listener!=null){
                            // Success goes to PListener and failure to PListener3, so the two
                            // outcomes of this request never share a callback.
                            listener.PListener(content);
                        }
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * 发送验证码
     */
    public void getSendNote(Map<String, String> map) {
        Subscription subscribe = helper.getSendNote(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text and the decoded reply both arrive through PListener2, so
                        // a receiver can tell them apart only by their content.
                        if (listener!=null)
                            listener.PListener2(e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Decoded without the stored key, unlike getModifyPhone.
                        String contentdecode = HttpEcurity.RSA_AESdecode(value, "");
                        if (listener!=null){
                            listener.PListener2(contentdecode);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * Only PListener, PListener2 and PListener3 are called from this class.
     */
    public interface PresenterListener
    {
        void PListener(String content);
        void PListener2(String content);
        void PListener3(String content);
        void PListener4(String content);
    }
}
