/*
 * Runs four independent requests and routes each success to its own PresenterListener callback:
 * getRegister to PListener, getSendNote to PListener3, getModifyLogin to PListener4 and
 * getForgetPasswd to PListener5. Three of them use the inherited helper's getLink with an endpoint
 * constant and an action string, while getSendNote uses the helper's getSendNote call. Every
 * request passes through RxUtil's transformer and is registered with addSubscrebe. The two
 * password requests decode replies with a key read from shared preferences, and the other two pass
 * a literal instead.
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

public class RegisterPresenter extends RxPresenter {
    @Inject
    public RegisterPresenter() {
    }

    public interface PresenterListener {
        void PListener(String Register);
        void PListener2(String error);
        void PListener3(String SendNote);
        void PListener4(String ModifyLoginPW);
        void PListener5(String ForgetPswd);
    }

    /**
     * Set it before any request starts; each callback checks for null and drops the result if no
     * listener is registered.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void getRegister(Map<String, String> map) {
        // The map is forwarded unchanged under the appRegistered action; nothing here adds or
        // encrypts fields, so the caller must supply the complete map.
        Subscription subscription = helper.getLink(Constants.REGISTER, "appRegistered", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                    }

                    // Errors from every request here reach PListener2 as the throwable's text, so
                    // that callback cannot tell them apart.
                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // As in every request of this class, the decode result is passed on as
                        // returned, with no "" appended, so a null result reaches the callback as
                        // null.
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 发送短信验证码
     */
    public void getSendNote(Map<String, String> map) {
        // Built from the helper's own getSendNote method rather than getLink, so no endpoint
        // constant or action string is supplied here.
        Subscription subscription = helper.getSendNote(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody, "");

                        // The reply goes to PListener3, which keeps it apart from the registration
                        // result sent to PListener.
                        if (listener != null) {
                            listener.PListener3(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 修改登录密码
     */
    public void getModifyLogin(Map<String, String> map) {
        // Targets the same MYINFor constant as getForgetPasswd and differs only in the action
        // string.
        Subscription subscription = helper.getLink(Constants.MYINFor, "updateLoginPasswd", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The decode key is read from shared preferences when the reply arrives,
                        // not when the request is sent, so a key replaced in between is the one
                        // used.
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));
                        if (listener != null) {
                            listener.PListener4(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 忘记密码
     */
    public void getForgetPasswd(Map<String, String> map) {
        // Decodes with the same stored key, read on arrival, as the password change.
        Subscription subscription = helper.getLink(Constants.MYINFor, "forgetPasswd", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));

                        if (listener != null) {
                            listener.PListener5(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
