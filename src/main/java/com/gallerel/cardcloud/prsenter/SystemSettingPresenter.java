/*
 * Sends the safetyExit request to the Constants.MYINFor endpoint and reports the result to a view
 * through PresenterListener. A caller sets the listener, then calls exit with parameters it has
 * already prepared. The inherited helper issues the request. The response body is decoded with the
 * AES key held in shared preferences and passed to PListener, while a failure's text goes to
 * PListenerError.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.App;
import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.utils.RxUtil;
import com.gallerel.cardcloud.utils.SharedPreferenceUtil;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class SystemSettingPresenter extends RxPresenter {

    /**
     * Public and may be null; each callback checks it first, so a result that arrives with no
     * listener set is dropped.
     */
    public SystemSettingPresenter.PresenterListener listener;
    @Inject
    public SystemSettingPresenter(){
    }

    public void setListener(SystemSettingPresenter.PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * 退出登录
     * @param params
     */
    public void  exit(Map<String,String>params){
        // The params map is sent as given; no token or encryption is added here, so the caller
        // must prepare it.
        Subscription subscrebe= helper.getLink(Constants.MYINFor,"safetyExit",params)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        if (listener!=null) {
                            listener.PListenerError(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // The key is read from shared preferences when the reply arrives, so it
                        // must already be stored under Constants.AES_KEY_RANDOM by then.
                        String content= HttpEcurity.RSA_AESdecode(body, SharedPreferenceUtil.getSharedStringData(App.context, Constants.AES_KEY_RANDOM));//解密
                        if (listener!=null) {
                            listener.PListener(content);
                        }
                    }
                });
        // Hands the subscription to the RxPresenter base instead of dropping the only reference to
        // the running request.
        addSubscrebe(subscrebe);
    }

    public interface PresenterListener{
        void PListener(String json);
        void PListener2(String json);
        void PListenerError(String json);
    }

}
