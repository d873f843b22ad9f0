/*
 * Changes the user's bank card. link builds a two-entry map from the stored app token and the new
 * bank code, runs it through ParameterProcessing.encryptionParameter, and sends it to the
 * CERTIFICATION base with the updateCardNo action via Linknet. Linknet is a general getLink
 * wrapper that decodes each reply with RSA_AESdecode and an empty key and hands the text to
 * PListener. Failures are only logged through LogUtils and never reach the listener.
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

public class ChangeBankCardPresenter  extends RxPresenter {



    /**
     * This is read when each reply arrives; while it is null, replies are neither decoded nor
     * delivered.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    @Inject
    public ChangeBankCardPresenter(){}


    //更换银行卡
    public void link(String bank_code){
        Map<String, String> map = new HashMap<>();
        // The "" + prefix turns whatever SPUtils.get returns, including its "" default, into a
        // String.
        map.put("apptoken", "" + SPUtils.get(App.context, Constants.APPTOKEN, ""));
        // A null bank_code is sent as the text "null" because of the concatenation.
        map.put("bank_code", "" + bank_code);
        // The processed map replaces the original, so every entry must be put before this call;
        // anything added afterwards would go out unprocessed.
        map = ParameterProcessing.encryptionParameter(map);
        Linknet(Constants.CERTIFICATION,"updateCardNo",map);
    }


    /**
     * This is public and takes any base and action, so it can send other requests, and their
     * replies also go to PListener.
     */
    public void Linknet(String path , String pathend , Map<String ,String > map){
        Subscription subscribe = helper.getLink(path, pathend, map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop here: the view gets no callback, so a failed change leaves
                        // it waiting unless it sets its own timeout.
                        LogUtils.d("Throwable",e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (listener != null) {
                            // Unlike the other presenters, decoding happens only after the
                            // listener check, so an absent listener skips the decode entirely.
                            String content = HttpEcurity.RSA_AESdecode(responseBody, "");
                            listener.PListener(content);
                        }

                    }
                });
        addSubscrebe(subscribe);
    }



    public interface PresenterListener {
        void PListener(String string);

    }
}
