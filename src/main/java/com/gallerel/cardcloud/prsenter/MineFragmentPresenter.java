/*
 * Requests the user's profile and the order list through the inherited helper and hands the
 * decoded replies to a listener. getMyInfo and getScoreOrder each subscribe to helper.getLink with
 * their own link constant and method name, decode the body in onNext, and register the
 * Subscription with addSubscrebe. Both requests share the listener field and read it only when a
 * reply arrives, so it must be set beforehand. While it is null, replies are discarded.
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

@SuppressWarnings("unchecked")
public class MineFragmentPresenter extends RxPresenter {
    public PresenterListener listener;

    @Inject
    public MineFragmentPresenter(){
    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void getMyInfo(Map<String, String> map){
        Subscription subscribe = helper.getLink(Constants.MYINFor,"myInformation",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(listener!=null){
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody){
                        // The key is read from shared preferences on each reply rather than
                        // cached, so the key stored at that moment is the one used for decoding.
                        String AesKey = SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM, "");
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody,AesKey);
                        if(listener!=null){
                            listener.PListener(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }


    /**
     * 请求获取全部订单的数据
     */
    public void getScoreOrder(Map<String, String> map){
        Subscription subscribe = helper.getLink(Constants.ScoreOrder,"orderlist",map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged and the listener is not told, so a caller
                        // waiting on PListener3 gets no callback when this request fails.
                        LogUtils.e("error", e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody){
                        // Unlike getMyInfo, this passes a literal instead of the stored key.
                        String contentdecode = HttpEcurity.RSA_AESdecode(responseBody,"");
                        if(listener!=null){
                            listener.PListener3(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * PListener receives getMyInfo replies, PListener3 receives getScoreOrder replies, and
     * PListenerError receives getMyInfo failures. PListener2 is not called from this class.
     */
    public interface PresenterListener
    {
        void PListener(String content);
        void PListenerError(String content);
        void PListener2(String content);
        void PListener3(String content);
    }
}
