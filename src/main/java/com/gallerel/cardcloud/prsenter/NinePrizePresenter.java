/*
 * Fetches a prize list and a prize selection result and hands the decoded replies to a listener.
 * link and link2 each build a parameter map holding only the saved app token and replace it with
 * the output of ParameterProcessing.encryptionParameter. They then pass it to getPrizeList or
 * getYourPrize respectively. Both request methods go through helper.getLink under the PRIZE_LIST
 * link constant with different method names, decode in onNext, and register the Subscription with
 * addSubscrebe. Both read the shared listener when replies arrive, so it must be set first.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

@SuppressWarnings("unchecked")
public class NinePrizePresenter extends RxPresenter {

    public PresenterListener listener;
    @Inject
    public NinePrizePresenter(){}

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void link(){
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" converts the value returned by SPUtils.get to a String, so a null
        // result becomes the text "null".
        map.put("apptoken",""+SPUtils.get(App.context,Constants.APPTOKEN,""));
        // The map returned by encryptionParameter replaces the plain one, so the request carries
        // that output rather than the original apptoken entry.
        map = ParameterProcessing.encryptionParameter(map);
        getPrizeList(map);
    }
    public void link2(){
        Map<String, String> map = new HashMap<>();
        map.put("apptoken",""+SPUtils.get(App.context,Constants.APPTOKEN,""));
        map = ParameterProcessing.encryptionParameter(map);
        getYourPrize(map);
    }

    /**
     * Public, so callers can pass an already processed map directly instead of going through link.
     */
    public void getPrizeList(Map<String, String> map) {
        Subscription subscribe = helper.getLink(Constants.PRIZE_LIST, "prizesList", map)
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
                    public void onNext(ResponseBody responseBody) {
                        // The "" prefix turns a null decode result into "null" before it reaches
                        // PListener.
                        String contentdecode = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            listener.PListener(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    public void getYourPrize(Map<String, String> map) {
        Subscription subscribe = helper.getLink(Constants.PRIZE_LIST, "selectionPrizes", map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // This log call sits inside the null check, so nothing is logged when
                            // no listener is set.
                            LogUtils.d("getprize", e.toString());
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String contentdecode = "" + HttpEcurity.RSA_AESdecode(responseBody, "");
                        if (listener != null) {
                            // As in onError, the reply is logged only when a listener is present.
                            LogUtils.d("getprize", contentdecode);
                            listener.PListener2(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * PListener receives the prize list, PListener2 receives the selection result, and
     * PListenerError receives either failure. PListener3 is not called from this class.
     */
    public interface PresenterListener
    {
        void PListener(String content);
        void PListenerError(String content);
        void PListener2(String content);
        void PListener3(String content);
    }
}
