/*
 * Runs the login screen's network calls. getLogin, getSendNote and getLoginCode each call their
 * own helper method with the caller's options, while ChangeLoginPwd and getWxCode go through
 * helper.getLink with a path constant and a fixed name. All five share one chain:
 * RxUtil.rxSchedulerHelper, a Subscriber that decodes the body with HttpEcurity.RSA_AESdecode, and
 * addSubscrebe for the subscription. Replies go to the single listener field, which is read when
 * each callback runs, so replies that arrive while it is null are lost.
 */
package com.gallerel.cardcloud.prsenter;

import android.util.Log;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.RxUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * Login-screen requests. PListener gets login and password-change replies, PListener2 the SMS
 * reply, PListener3 the login code, PListener4 the WeChat code, and PListenerError the text of any
 * failure.
 */
public class LoginPresenter extends RxPresenter {
    /**
     * One listener is shared by all five requests. Login and password change both reply on
     * PListener, so a listener with both in flight cannot tell the replies apart by callback.
     */
    public PresenterListener listener;

    @Inject
    public LoginPresenter() {

    }

    /**
     * 获取登录信息
     */
    public void getLogin(Map<String, String> options) {
        // getLoginPwd is its own helper call, unlike the getLink requests below, and the options
        // are passed to it unchanged.
        Subscription subscribe = helper.getLoginPwd(options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Login failures are logged under "may" and reach PListenerError.
                        LogUtils.d("may", e);
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener != null) {
                            // Decoding happens only when a listener is set; ChangeLoginPwd and
                            // getSendNote decode first and check for a listener afterwards.
                            String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener(contentdecode);

                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * 修改登录密码
     */
    public void ChangeLoginPwd(Map<String, String> options) {
        // Password change reuses PListener, the same callback as getLogin, so the listener has to
        // know which request it issued to read the reply.
        String path = Constants.CHANGE_LOGIN_PWD;

        String pathend = "updateLoginPasswd";

        Subscription subscribe = helper.getLink(path, pathend, options)
                .compose(RxUtil.rxSchedulerHelper())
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
                    public void onNext(ResponseBody body) {
                        // Concatenating with "" turns a null decode result into the text "null",
                        // so PListener never gets null from this path. The decode also runs when
                        // no listener is set.
                        String contentdecode = "" + HttpEcurity.RSA_AESdecode(body, "");
                        if (listener != null) {
                            listener.PListener(contentdecode);

                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * 发送验证短信
     */
    public void getSendNote(Map<String, String> options) {
        // SMS request through helper.getSendNote; the reply goes to PListener2.
        Subscription subscribe = helper.getSendNote(options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged under "brouse" and reach PListenerError.
                        Log.i("brouse", e.toString());
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Decoded before the listener check, so RSA_AESdecode runs even when
                        // nobody will receive the result.
                        String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                        if (listener != null) {
                            listener.PListener2(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * Login-code request through helper.getLoginCode, answered on PListener3. Unlike getLogin, its
     * errors are not logged, only forwarded.
     */
    public void getLoginCode(Map<String, String> options) {
        Subscription subscribe = helper.getLoginCode(options)
                .compose(RxUtil.rxSchedulerHelper())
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
                    public void onNext(ResponseBody body) {
                        if (listener != null) {
                            String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener3(contentdecode);

                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * 获取微信code
     */
    public void getWxCode(Map<String, String> options) {
        // The WeChat code is fetched through getLink with the WECHAT constant and "wxCode"; the
        // decoded reply goes to PListener4.
        String path = Constants.WECHAT;
        String pathend = "wxCode";

        Subscription subscribe = helper.getLink(path, pathend, options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every request here reports failure on PListenerError with e.toString(),
                        // so the callback does not say which of the five failed.
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener != null) {

                            String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener4(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * Replaces any earlier listener. Passing null silences later replies and errors, though
     * requests already sent keep running.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public interface PresenterListener {
        void PListener(String content);

        void PListener2(String content);

        void PListener3(String content);

        void PListener4(String content);

        void PListenerError(String content);
    }
}
