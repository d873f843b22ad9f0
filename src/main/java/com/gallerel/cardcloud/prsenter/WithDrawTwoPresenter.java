/*
 * Builds and submits a withdrawal request. link collects the app token, amount, hashed payment
 * password and card value into a map, passes it through ParameterProcessing.encryptionParameter
 * and hands the result to intoCardMoney. intoCardMoney sends it through the inherited helper to
 * the TIXIAN endpoint and reports back through the listener field, so setListener must be called
 * before link for any result to arrive.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.MD5Utils;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

/**
 * 提现 第二步 创建订单
 */
public class WithDrawTwoPresenter extends RxPresenter {

    @Inject
    public WithDrawTwoPresenter() {
    }


    /**
     * 组装并加密提现参数后提交
     */
    public void link(String pwd, String etNumber, String cardnum) {
        Map<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns whatever SPUtils returns into a String; with no
        // stored token, the default empty string is sent.
        map.put("apptoken", SPUtils.get(App.context, Constants.APPTOKEN, "") + "");
        map.put("pay", etNumber);//提现金额
        map.put("paypwd", MD5Utils.md5(pwd));//支付密码
        map.put("paypbalance", cardnum);
        // The map is replaced by the encrypted one, so every key has to be put before this call.
        map = ParameterProcessing.encryptionParameter(map);
        intoCardMoney(map);

    }

    /**
     * 提交提现请求
     */
    public void intoCardMoney(Map<String, String> map) {
        Subscription rxSubscription = helper.getLink(Constants.TIXIAN, "withdrawalMoney", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("tixian", e.toString());
                        if (listener != null){
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decoding happens only when a listener is set; with none, the response is
                        // dropped unread.
                        if (listener != null) {
                            String contentdecode = HttpEcurity.RSA_AESdecode(responseBody, "");//返回的就是decod
                            LogUtils.e("tixian",contentdecode);
                            listener.PListener(contentdecode);
                        }
                    }

                });

        addSubscrebe(rxSubscription);
    }


    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }


    /**
     * PListener receives the decoded response body; PListener3 receives the error's toString text.
     */
    public interface PresenterListener {
        void PListener(String result);

        void PListener2(String result);

        void PListener3(String result);
    }
}
