/*
 * Loads three lists from the Constants.MYINFor endpoint: withdrawal orders with myWithdrawalOrder,
 * income orders with myIncomeOrder and orders with queryOrder. The decoded text goes to one shared
 * PresenterListener. The first two deliver to PListener and the third to PListener2, so a view can
 * tell orders apart from the other two but cannot tell withdrawals from income by callback alone.
 * Each request's error text goes to PListenerError, and both responses and errors are logged under
 * the tag tixian.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class WithDrawListActivityPresenter extends RxPresenter {

    /**
     * One listener serves all three requests; replacing it while a request is running sends that
     * reply to the new listener.
     */
    public PresenterListener listener;
    @Inject
    public WithDrawListActivityPresenter() {
    }

    /**
     * Set this before calling any of the list methods; replies that arrive while it is null are
     * dropped.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 提现
     * @param params
     */
    public void  intoTiXianList(Map<String,String>params){
        // The params map is sent unchanged, so the caller must already have added the token and
        // any encryption.
        Subscription subscrebe= helper.getLink(Constants.MYINFor,"myWithdrawalOrder",params)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and forwarded when a listener is present.
                        if (listener!=null) {
                            // Throwable.toString gives the exception class name and message, not a
                            // server reply.
                            String content=e.toString();
                            LogUtils.d("tixian",content);
                            listener.PListenerError(content);
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener!=null) {
                            // The AES key is read from shared preferences when the reply arrives,
                            // so it must be stored under Constants.AES_KEY_RANDOM by then.
                            String content= HttpEcurity.RSA_AESdecode(body, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));//解密
                            // The full decoded response is written to the debug log.
                            LogUtils.d("tixian",content);
                            listener.PListener(content);
                        }
                    }
                });
        // Each call registers its own subscription, so calling the method twice leaves two
        // requests running until both finish.
        addSubscrebe(subscrebe);
    }

    /**
     * 收入
     * @param params
     */
    public void  intoShouruList(Map<String,String>params){
        // Same flow as intoTiXianList with the action myIncomeOrder; replies also arrive on
        // PListener, so a caller running both at once must track which request it issued last.
        Subscription subscrebe= helper.getLink(Constants.MYINFor,"myIncomeOrder",params)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Error handling matches the other two list methods, including the shared
                        // tixian log tag.
                        if (listener!=null) {
                            String content=e.toString();
                            LogUtils.d("tixian",content);
                            listener.PListenerError(content);
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener!=null) {
                            String content= HttpEcurity.RSA_AESdecode(body, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));//解密
                            LogUtils.d("tixian",content);
                            // Delivered on PListener, the same callback used for withdrawal
                            // results.
                            listener.PListener(content);
                        }
                    }
                });
        addSubscrebe(subscrebe);
    }


    /**
     * 订单
     * @param params
     */
    public void  intoOrderlist(Map<String,String>params){
        // Same flow with the action queryOrder, but the decoded reply goes to PListener2 instead
        // of PListener.
        Subscription subscrebe= helper.getLink(Constants.MYINFor,"queryOrder",params)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null) {
                            String content=e.toString();
                            LogUtils.d("tixian",content);
                            listener.PListenerError(content);
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener!=null) {
                            String content= HttpEcurity.RSA_AESdecode(body, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));//解密
                            LogUtils.d("tixian",content);
                            // The separate callback is what lets a view route order results apart
                            // from the withdrawal and income lists.
                            listener.PListener2(content);
                        }
                    }
                });
        // Registered with the base presenter like the other two requests.
        addSubscrebe(subscrebe);
    }

    public interface PresenterListener{
        void PListener(String json);
        void PListener2(String json);
        void PListener3(String json);
        void PListenerError(String json);
    }

}
