/*
 * Issues five independent requests through helper.getLink. Each is composed with
 * RxUtil.rxSchedulerHelper, decoded by RSA_AESdecode with an empty key, and registered through
 * addSubscrebe. Every request sends its decoded text to its own listener method: the CARDRIGHT
 * address call goes to PListener, the ScoreOrder categoryall and rule calls to PListener2 and
 * PListener3, and the WXPAY wxPay and serviceIntegral calls to PListener4 and PListener5. All five
 * share PListenerError, and only the two WXPAY calls append a suffix to the error text. Results
 * are dropped while no listener is set.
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

public class CardRightPresenter extends RxPresenter{

    @Inject
    public CardRightPresenter(){
    }

    /**
     * One listener serves all five requests and is read when each reply arrives, so replacing it
     * redirects any results still pending.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * The map is forwarded unchanged; this class applies no encryption or extra parameters.
     */
    public void getCardRightUrl(Map<String,String> map){
        Subscription subscribe = helper.getLink(Constants.CARDRIGHT, "address", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null){
                            // The error text is the bare Throwable.toString(), so it cannot be
                            // told apart from the getScoreEquite or getrule failures.
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        // The "" + s step turns a null decode result into the text "null" before
                        // it reaches the listener; the other four methods do the same.
                        String content = "" + s;
                        if (listener != null){
                            listener.PListener(content);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }

    public void getScoreEquite(Map<String,String> map){
        // Shares the ScoreOrder base with getrule and differs only in the categoryall action and
        // the callback it reaches.
        Subscription subscribe = helper.getLink(Constants.ScoreOrder, "categoryall", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null){
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        String content = "" + s;
                        if (listener != null){
                            listener.PListener2(content);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }

    public void getrule(Map<String,String> map){
        // Same base as getScoreEquite but uses the rule action; its success goes to PListener3.
        Subscription subscribe = helper.getLink(Constants.ScoreOrder, "rule", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null){
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        String content = "" + s;
                        if (listener != null){
                            listener.PListener3(content);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }


    public void getWxPay(Map<String, String> map) {

        // This call and getServiceIntegral both use the WXPAY base and differ in action and
        // success callback.
        Subscription subscribe = helper.getLink(Constants.WXPAY, "wxPay", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // The suffix is appended with no separator, so
                            // "java.net.SocketTimeoutException: timeout" becomes
                            // "java.net.SocketTimeoutException: timeouterror"; a view matching on
                            // the text must allow for this.
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        String contentdecode = "" + s;
                        if (listener != null) {
                            listener.PListener4(contentdecode);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }

    public void getServiceIntegral(Map<String, String> map) {

        // Uses the same WXPAY base as getWxPay, with the serviceIntegral action; success goes to
        // PListener5.
        Subscription subscribe = helper.getLink(Constants.WXPAY, "serviceIntegral", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Adds the same "error" suffix as getWxPay, so failures from these two
                            // calls carry identical formatting.
                            listener.PListenerError(e.toString()+"error");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        String contentdecode = "" + s;
                        if (listener != null) {
                            listener.PListener5(contentdecode);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }


    /**
     * Implementers must handle all six methods, because a single listener receives the results of
     * every request in this presenter.
     */
    public interface PresenterListener {
        void PListener(String string);

        void PListener2(String string);

        void PListener3(String string);

        void PListener4(String string);
        void PListener5(String string);

        void PListenerError(String string);

    }
}
