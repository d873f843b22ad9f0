/*
 * Sends message requests through the inherited helper and passes each reply to a listener supplied
 * by the caller. Each public request method builds the same chain: helper.getLink with a link
 * constant, a method name and the parameter map, then RxUtil.rxSchedulerHelper, then a Subscriber.
 * The Subscriber decodes the body with HttpEcurity.RSA_AESdecode and calls one listener method.
 * Every request shares the listener field and reads it only when a reply or error arrives, so
 * setListener must be called before a reply comes back or that reply is dropped. Each Subscription
 * is handed to addSubscrebe.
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

@SuppressWarnings("unchecked")
public class MessagePresenter extends RxPresenter {
    /**
     * Public and nullable. Every callback checks it for null first, so with no listener set,
     * results and errors are discarded without notice.
     */
    public PresenterListener listener;

    @Inject
    public MessagePresenter(){
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void getMessagePush(Map<String, String> map){
        Subscription subscribe = helper.getLink(Constants.MESSAGE_PUSH,"MessagePushDetail",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            // The literal "error" is appended to the throwable text. For example,
                            // an IOException with message timeout becomes "java.io.IOException:
                            // timeouterror".
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String decoded = HttpEcurity.RSA_AESdecode(responseBody, "");
                        // Concatenating with "" turns a null decode result into the text "null",
                        // so PListener never receives null from here.
                        String contentdecode = ""+decoded;
                        if(listener!=null){
                            listener.PListener(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }
    /**
     * Uses the same link constant, method name and error handling as getMessagePush. The only
     * difference is that the decoded reply goes to PListener3 instead of PListener.
     */
    public void getGonggaoPush(Map<String, String> map){
        Subscription subscribe = helper.getLink(Constants.MESSAGE_PUSH,"MessagePushDetail",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String decoded = HttpEcurity.RSA_AESdecode(responseBody, "");
                        String contentdecode = ""+decoded;
                        if(listener!=null){
                            listener.PListener3(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }
    /**
     * 把消息标记为已读
     */
    public void changeMessageState(Map<String, String> map){
        // Unlike the two push requests, the decoded text is passed on without "" concatenation, so
        // PListener2 receives null if the decode returns null.
        Subscription subscribe = helper.getLink(Constants.MESSAGE_PUSH,"messageIsRead",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null){
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody,"");
                        if(listener!=null){
                            listener.PListener2(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * Implemented by the caller. PListener gets getMessagePush replies, PListener3 gets
     * getGonggaoPush replies, PListener2 gets changeMessageState replies, and PListenerError gets
     * every failure with "error" appended.
     */
    public interface PresenterListener
    {
        void PListener(String content);
        void PListenerError(String content);
        void PListener2(String content);
        void PListener3(String content);
    }
}
