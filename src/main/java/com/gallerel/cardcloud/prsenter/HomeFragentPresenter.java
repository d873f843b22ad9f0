/*
 * Loads home-screen data from five endpoints and hands each reply to one listener as a string.
 * Each request method passes an endpoint constant, a fixed name and the caller's options to the
 * inherited helper.getLink, applies RxUtil.rxSchedulerHelper, and subscribes. The reply body goes
 * through HttpEcurity.RSA_AESdecode, and the result goes to the callback for that request. Every
 * subscription is passed to addSubscrebe. The listener must be set through setListener before
 * replies arrive, because replies that find it null are skipped.
 */
package com.gallerel.cardcloud.prsenter;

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

public class HomeFragentPresenter extends RxPresenter {
    /**
     * Read when each reply or error arrives, not when the request starts, so a listener set or
     * replaced after a call still gets that call's result; null means replies are skipped.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * Dagger calls this through HomeFragentPresenter_Factory, which then runs the members injector
     * on the new object; a presenter made with new elsewhere does not get that step.
     */
    @Inject
    public HomeFragentPresenter() {
    }

    /**
     * 银行列表
     */
    public void getBankList(Map<String, String> options) {
        // The path constant and the fixed name "cardBank" together pick the endpoint in
        // helper.getLink; this method passes the options map on unchanged.
        String path = Constants.BANK_LIST;
        String pathend = "cardBank";

        Subscription subscribe = helper.getLink(path, pathend, options)

                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the listener only as e.toString(), the exception class name
                        // plus its message, so the caller never sees the Throwable itself.
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener != null) {
                            // With no listener set, RSA_AESdecode is not called at all and the
                            // body is left as it is.
                            String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener(contentdecode);
                        }
                    }

                });
        // The local Subscription is not kept by this class, so this call is the only place it
        // leaves this method.
        addSubscrebe(subscribe);
    }

    /**
     * 广告推荐列表
     */
    public void getHomeBanner(Map<String, String> options) {
        // Same flow as getBankList with "lunboList"; success goes to PListener2, so the view tells
        // banner replies from bank-list replies only by which callback fires.
        String path = Constants.HOME_BANNER;
        String pathend = "lunboList";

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
                        if (listener != null) {
                            String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener2(contentdecode);
                        }
                    }

                });
        addSubscrebe(subscribe);
    }


    /**
     * 获取版本号
     */
    public void getVersion(Map<String, String> options) {
        // Version check: same request chain, answered on PListener3.
        String path = Constants.APPGRADE;
        String pathend = "appgrade";
        Subscription subscribe = helper.getLink(path, pathend, options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A version-check failure is only logged under the "verson" tag and never
                        // reaches the listener, so the screen gets no callback at all when this
                        // request fails.
                        LogUtils.e("verson", e);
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
     * 桌面图标
     */
    public void getDeskIcon(Map<String, String> options) {
        // Desk-icon request through getLink with the DESK constant; the fixed name here is
        // "address", and the reply goes to PListener4.
        String path = Constants.DESK;
        String pathend = "address";

        Subscription subscribe = helper.getLink(path, pathend, options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the version check, a failure is only logged, under "error", and
                        // no callback fires.
                        LogUtils.e("error", e);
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
     * 消息未读数
     */
    public void getMessageNum(Map<String, String> options) {
        // Unread message count, delivered as the decoded string to PListener5; the count is not
        // parsed here.
        String path = Constants.MESSAGE_COUNT;
        String pathend = "MessagePushSumCount";
        Subscription subscribe = helper.getLink(path, pathend, options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares PListenerError with the bank-list and banner requests, so when
                        // several are in flight the listener cannot tell from the callback which
                        // one failed.
                        if (listener != null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener != null) {
                            String contentdecode = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener5(contentdecode);
                        }
                    }

                });
        addSubscrebe(subscribe);
    }

    /**
     * Callbacks are numbered by request: PListener is the bank list, PListener2 the banner,
     * PListener3 the version, PListener4 the desk icon and PListener5 the unread count.
     * PListenerError receives failures from the bank list, banner and unread count only.
     */
    public interface PresenterListener {
        void PListener(String content);

        void PListener2(String content);

        void PListener3(String content);

        void PListener4(String content);

        void PListener5(String content);

        void PListenerError(String content);
    }

}
