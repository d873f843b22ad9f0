/*
 * Sends six kinds of server request and hands each decoded reply to one registered
 * PresenterListener. Every request method builds the same Rx chain: it calls helper.getLink with a
 * path constant, an action name and the caller's map, applies RxUtil's scheduler transformer,
 * subscribes, and passes the subscription to addSubscrebe on the RxPresenter base. Five methods
 * use Constants.JIFEN with the list, detail, category, submit and address actions, and link uses
 * Constants.INVITE_POSTER with picturebakaction. Each action reports success on its own numbered
 * callback, while every failure goes to the shared PListenerError. Set the listener before replies
 * arrive, because a reply that finds it null is dropped.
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

public class ScorePresenter extends RxPresenter {

    /**
     * The field is read when each reply arrives, not when the request starts, so replacing it
     * mid-request sends that reply to the new listener. Because it is public, it can also be
     * assigned without setListener.
     */
    public PresenterListener listener;

    @Inject
    public ScorePresenter() {
    }

    /**
     * The caller's map goes to helper.getLink as given. Unlike SignMissionActivityPresenter.link,
     * this class adds no token and does no parameter processing, so the caller must prepare the
     * map.
     */
    public void getJiFenBank(Map<String, String> map)  {
        Subscription rxSubscription = helper.getLink(Constants.JIFEN, "list", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This error is logged at debug level even when no listener is attached.
                        LogUtils.d("scorebanklisterror",e.toString());
                        if (listener != null)
                            listener.PListenerError();
                    }

                    @Override
                    public void onNext(ResponseBody  responseBody) {
                        // Prefixing "" makes the result a String even when the decode returns
                        // null, so such a reply reaches the listener as the text "null". The other
                        // JIFEN methods do the same.
                        String content= "" + HttpEcurity.RSA_AESdecode( responseBody,"");
                        if (listener != null){
                            listener.PListenerSuccess(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void getjfbankDetail(Map<String, String> map)
    {
        // This uses the same chain as getJiFenBank with the detail action. Replies arrive on
        // PListenerSuccess1, and failures are not logged.
        Subscription rxSubscription = helper.getLink(Constants.JIFEN, "detail", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null)
                            listener.PListenerError();
                    }

                    @Override
                    public void onNext(ResponseBody  responseBody) {
                        String content= "" + HttpEcurity.RSA_AESdecode( responseBody,"");
                        if (listener != null){
                            listener.PListenerSuccess1(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


    public void getjfbankCategory(Map<String, String> map)
    {
        // This sends the category action. Replies arrive on PListenerSuccess2, and failures are
        // not logged.
        Subscription rxSubscription = helper.getLink(Constants.JIFEN, "category", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null)
                            listener.PListenerError();
                    }

                    @Override
                    public void onNext(ResponseBody  responseBody) {
                        String content= "" + HttpEcurity.RSA_AESdecode( responseBody,"");
                        if (listener != null){
                            listener.PListenerSuccess2(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void submitOrder(Map<String,String> map){
        // Each call opens its own subscription, so two calls send two submit requests. Replies
        // arrive on PListenerSuccess3.
        Subscription rxSubscription= helper.getLink(Constants.JIFEN,"submit",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                         LogUtils.e("ordersub",e.toString());
                         if (listener!=null)
                             listener.PListenerError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String content= "" + HttpEcurity.RSA_AESdecode( responseBody,"");
                        if (listener != null){
                            listener.PListenerSuccess3(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void getAddress(Map<String,String> map){
        // This sends the address action. Errors are logged under "addresserror", and replies go to
        // PListenerSuccess4.
        Subscription rxSubscription=helper.getLink(Constants.JIFEN,"address",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("addresserror",e.toString());
                        if (listener!=null)
                            listener.PListenerError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String content= "" + HttpEcurity.RSA_AESdecode( responseBody,"");
                        if (listener != null){
                            listener.PListenerSuccess4(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void link(Map<String,String> map){
        Subscription rxSubscription=helper.getLink(Constants.INVITE_POSTER,"picturebakaction",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null)
                            listener.PListenerError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Unlike the JIFEN methods, there is no "" prefix here, so a null decode
                        // result reaches PListenerSuccess5 as null rather than as "null".
                        String content= HttpEcurity.RSA_AESdecode( responseBody,"");
                        if (listener != null){
                            listener.PListenerSuccess5(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


    /**
     * This replaces any earlier listener. Passing null silences callbacks for requests already
     * running, but it does not cancel them.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * There is one success callback per action, and each receives the decoded reply:
     * PListenerSuccess for list, 1 for detail, 2 for category, 3 for submit, 4 for address and 5
     * for picturebakaction.
     */
    public interface PresenterListener {
        /**
         *
         * @param infomation 积分列表
         */
        void PListenerSuccess(String infomation);
        void PListenerSuccess1(String information);
        void PListenerSuccess2(String information);

        void PListenerSuccess3(String information);
        void PListenerSuccess4(String information);
        void PListenerSuccess5(String information);
        /**
         * Every request in this class reports failure here, with no Throwable and no sign of which
         * request failed.
         */
        void PListenerError();

    }
}
