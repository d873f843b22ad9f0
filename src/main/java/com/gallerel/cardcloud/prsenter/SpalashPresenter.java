/*
 * Issues five independent server requests, each built as an Rx chain from a RetrofitHelper call
 * through RxUtil's scheduler transformer to a subscriber registered with addSubscrebe. getAction
 * and getWxCode use the generic helper.getLink with a path constant and an action name, while
 * getLogin, getSendNote and getLoginCode call dedicated helper methods. Each success is decoded
 * with HttpEcurity.RSA_AESdecode and delivered on its own callback, PListener through PListener5,
 * and every failure goes to the shared PListenerError. The listener is read as each reply arrives,
 * so it must be set before responses come back.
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

public class SpalashPresenter extends RxPresenter  {

    /**
     * This field is checked for null in every callback, so a presenter with no listener still runs
     * its requests but discards the outcome.
     */
    public PresenterListener listener;

    @Inject
    public SpalashPresenter(){

    }

    /**
     * 网络获取可视化操作
     * @param map
     */
    public void getAction(Map<String,String> map){

        // Sends the caller's map unchanged under Constants.VISABLE_ACTION with the visableaction
        // action; the decoded reply arrives on PListener5.
        Subscription rxSubscription=helper.getLink(Constants.VISABLE_ACTION,"visableaction",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (listener != null){
                            listener.PListenerError();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                                     // As everywhere in this class, the decoded text is passed on
                                     // without a "" prefix, so a null result reaches the listener
                                     // as null.
                                     String content=HttpEcurity.RSA_AESdecode( responseBody,"");
                                    if (listener != null){
                                        listener.PListener5(content);
                                    }
                    }
                });
        addSubscrebe(rxSubscription);

    }

    /**
     * 验证用户身份
     * @param map
     */
    public void getLogin(Map<String,String> map)
    {
        // Uses RetrofitHelper's dedicated getLoginPwd call instead of getLink; the decoded reply
        // goes to PListener.
        Subscription rxSubscription =helper.getLoginPwd(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    // The Throwable itself is passed to LogUtils.d under the tag "may", and it is
                    // logged even when no listener is attached.
                    LogUtils.d("may",e);
                           if (listener!=null)
                               listener.PListenerError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String contentdecode=HttpEcurity.RSA_AESdecode(responseBody,"");
                           if (listener!=null){
                               listener.PListener(contentdecode);
                           }
                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void getSendNote(Map<String,String> map){
        // The reply goes to PListener2. Failures are logged through android.util.Log at info level
        // with the tag "brouse" before PListenerError is called.
        Subscription rxSubscription=helper.getSendNote(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    Log.i("brouse",e.toString());
                           if (listener!=null) {
                               listener.PListenerError();
                           }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                                 String contentdecode=HttpEcurity.RSA_AESdecode(responseBody,"");
                                 if (listener !=null) {
                                     listener.PListener2(contentdecode);
                                 }
                    }
                });
        addSubscrebe(rxSubscription);
    }


    public void getLoginCode(Map<String,String> map)
    {
        // Calls helper.getLoginCode with the caller's map. The reply arrives on PListener3, and
        // failures are not logged.
        Subscription rxSubscription=helper.getLoginCode(map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                             if (listener!=null)
                             {
                                 listener.PListenerError();
                             }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                               String content=HttpEcurity.RSA_AESdecode(responseBody,"");
                               if (listener !=null)
                               {
                                   listener.PListener3(content);
                               }

                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void getWxCode(Map<String,String> map)
    {
           // Sends the map under Constants.WECHAT with the wxCode action and reports the reply on
           // PListener4.
           Subscription rxSubscription=helper.getLink(Constants.WECHAT,"wxCode",map)
                   .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                   .subscribe(new Subscriber<ResponseBody>() {
                       @Override
                       public void onCompleted() {

                       }

                       @Override
                       public void onError(Throwable e) {
                             if (listener!=null){
                                 listener.PListenerError();
                             }
                       }

                       @Override
                       public void onNext(ResponseBody responseBody) {
                                String contentdecode=HttpEcurity.RSA_AESdecode(responseBody,"");
                                if (listener!=null)
                                {
                                    listener.PListener4(contentdecode);
                                }
                       }
                   });
           addSubscrebe(rxSubscription);
    }

    /**
     * This overwrites the previous listener, so only one receiver gets callbacks at a time.
     * Setting null mutes replies for requests already in flight but does not cancel them.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * Callback mapping: PListener for getLogin, PListener2 for getSendNote, PListener3 for
     * getLoginCode, PListener4 for getWxCode and PListener5 for getAction. Each receives the
     * decoded response text.
     */
    public interface PresenterListener {
        /**
         * 获取登陆密码
         * @param information
         */
        void PListener(String information);

        /**
         * 获取短信登陆
         * @param infomation
         */
        void PListener2(String infomation);

        void PListener3(String information);
        void PListener4(String information);
        void PListener5(String information);

        //网络请求失败
        void PListenerError();
    }
}
