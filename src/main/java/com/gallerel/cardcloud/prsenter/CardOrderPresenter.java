/*
 * Requests the card order list with getLink, using the CARD_ORDER base and the newOrderList
 * action. The reply is decoded with RSA_AESdecode and an empty key, and the text goes to
 * PListenerSuccess. On failure, PListenerError is called with no argument, so the view learns only
 * that the request failed, not why. Both callbacks are skipped when no listener is set.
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

public class CardOrderPresenter extends RxPresenter {


    @Inject
    public CardOrderPresenter(){
    }

    /**
     * This is read at delivery time; if it is null when the reply arrives, the result is
     * discarded.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void getCardOrder(Map<String,String> map){
        // Parameters are sent exactly as the caller built them.
        Subscription subscribe = helper.getLink(Constants.CARD_ORDER, "newOrderList", map)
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
                        String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                        // Concatenating onto "" turns a null decode result into the four-letter
                        // text "null" instead of passing null to the listener.
                        String content = "" + s;
                        if (listener != null){
                            listener.PListenerSuccess(content);
                        }


                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * The error callback takes no argument, unlike the other presenters here, which pass the
     * throwable's text.
     */
    public interface PresenterListener {
        void PListenerSuccess(String string);
        void PListenerError();

    }

}
