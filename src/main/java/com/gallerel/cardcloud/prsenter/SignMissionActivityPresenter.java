/*
 * Sends two token-carrying requests and reports their decoded replies to a PresenterListener. link
 * and getArticle each build a map holding only the stored app token and pass it through
 * ParameterProcessing.encryptionParameter. The result goes to helper.getLink under
 * Constants.BeanMes, with the clockaction or dailyreadaction action respectively. Replies go to
 * PListener or PListener3, failures go to PListenerError, and every subscription is registered
 * with addSubscrebe. Set the listener first, because with none attached, replies are neither
 * decoded nor reported.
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

public class SignMissionActivityPresenter extends RxPresenter {


    public PresenterListener listener;

    @Inject
    public SignMissionActivityPresenter() {
    }

    public void link() {
        Map<String, String> map = new HashMap<>();
        // SPUtils.get is given "" as the fallback, and appending "" turns whatever it returns into
        // a String, so apptoken always has a string value.
        map.put("apptoken", SPUtils.get(App.context, Constants.APPTOKEN, "") + "");
        // The map is replaced by the processed one, so getBeanMessage receives only what
        // encryptionParameter returns, not the raw token map.
        map = ParameterProcessing.encryptionParameter(map);
        getBeanMessage(map);
    }

    /**
     * Because this method is public, callers can send an already prepared map directly and skip
     * link's token and processing steps.
     */
    public void getBeanMessage(final Map<String, String> map) {
        Subscription rxSubscription = helper.getLink(Constants.BeanMes, "clockaction", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // The error is logged only when a listener is attached; with none, the
                            // failure leaves no trace.
                            LogUtils.d("bean",e.toString()+"error");
                            listener.PListenerError();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener != null) {
                            String content = HttpEcurity.RSA_AESdecode(body, "");
                            LogUtils.d("beanmessage",content);
                            listener.PListener(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }
    public void getArticle() {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken",SPUtils.get(App.context,Constants.APPTOKEN,"")+"");
        map = ParameterProcessing.encryptionParameter(map);
        getdayArticle(map);
    }

    /**
     * Because this method is private, the dailyreadaction request is reachable only through
     * getArticle and always carries the processed token map.
     */
    private void getdayArticle(final Map<String, String> map) {
        Subscription rxSubscription = helper.getLink(Constants.BeanMes, "dailyreadaction", map)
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
                    public void onNext(ResponseBody body) {
                        if (listener != null){
                            String content = HttpEcurity.RSA_AESdecode(body, "");
                            LogUtils.d("bean",content);
                            listener.PListener3(content);
                        }
                    }
                });
        addSubscrebe(rxSubscription);
    }


    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }


    public interface PresenterListener {
        void PListener(String information);

        void PListener2(String information);
        void PListener3(String information);

        void PListenerError();
    }
}
