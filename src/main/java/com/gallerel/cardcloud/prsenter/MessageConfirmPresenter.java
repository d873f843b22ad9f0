/*
 * Submits a real name and paper code and reports the reply through one callback. link builds the
 * request map (apptoken read from SPUtils, truename and paperCode) and encrypts it with
 * ParameterProcessing.encryptionParameter. It then passes the map, with the CERTIFICATION constant
 * and "defaultAgentInformation", to collectMessage. collectMessage runs helper.getLink,
 * RxUtil.rxSchedulerHelper and a Subscriber, then passes the subscription to addSubscrebe.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class MessageConfirmPresenter extends RxPresenter {
    public PresenterListener listener;

    @Inject
    public MessageConfirmPresenter() {

    }

    /**
     * 设置监听接口
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }


    public void link(String name, String code) {
        final Map<String, String> options = new HashMap<>();
        // The + "" concatenations turn a null token, name or code into the text "null" rather than
        // putting a null value in the map.
        options.put("apptoken", "" + SPUtils.get(App.context, Constants.APPTOKEN, ""));
        options.put("truename", name + "");
        options.put("paperCode", code + "");
        //参数加密
        Map<String, String> encryptedOptions = ParameterProcessing.encryptionParameter(options);

        String path = Constants.CERTIFICATION;
        String pathend = "defaultAgentInformation";
        // collectMessage sends whatever map it is given, so link is the only place here that
        // applies encryption.
        collectMessage(path, pathend, encryptedOptions);
    }

    /**
     * 默认分润人信息
     */
    public void collectMessage(String path, String pathend, Map<String, String> options) {

        Subscription subscribe = helper.getLink(path, pathend, options)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Both errors and replies go to PListener, so the listener gets
                            // e.toString() text and decoded content on the same callback and has
                            // to tell them apart from the string alone.
                            listener.PListener(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener != null) {
                            String content = HttpEcurity.RSA_AESdecode(body, "");
                            listener.PListener(content);
                        }
                    }

                });
        addSubscrebe(subscribe);
    }

    public interface PresenterListener {
        void PListener(String content);
    }
}
