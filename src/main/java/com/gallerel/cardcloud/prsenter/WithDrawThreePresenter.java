/*
 * Queries a withdrawal order by id using the queryOrder action on the Constants.TIXIAN endpoint
 * and reports back through PresenterListener. link builds the parameters from the stored app token
 * and the given order id, processes them with ParameterProcessing.encryptionParameter and hands
 * them to intoCardEnd. intoCardEnd can also be called directly with a prepared map. The decoded
 * reply goes to PListener and an error's toString text goes to PListener3, both logged under the
 * tag tixianend.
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

public class WithDrawThreePresenter extends RxPresenter {
    /**
     * Public and nullable; both callbacks check it, so results are dropped when it is unset.
     */
    public PresenterListener listener;
    @Inject
    public WithDrawThreePresenter() {

    }

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public void link(String order_id ){
        Map<String, String> params = new HashMap<>();
        // Concatenation turns whatever SPUtils.get returns into a String before it is stored.
        params.put("apptoken",""+ SPUtils.get(App.context,Constants.APPTOKEN,""));
        // Stored as given, so a null order_id stays null in the map, unlike the token, which is
        // always converted to a String.
        params.put("order_id",order_id);
        // The processed map replaces the plain one, so only it is sent.
        params=ParameterProcessing.encryptionParameter(params);
        intoCardEnd(params);
    }

    public void  intoCardEnd(Map<String,String>params){
        // Uses the same queryOrder action name as the order list, but on the Constants.TIXIAN
        // endpoint.
        Subscription subscrebe= helper.getLink(Constants.TIXIAN,"queryOrder",params)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Logged before the listener check, so errors are recorded even with no
                        // listener set.
                        LogUtils.d("tixianend",e.toString());
                        if (listener!=null) {
                            // Errors are reported on PListener3, not on PListener, so the view can
                            // tell a failure from a reply.
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Decoding happens only when a listener is set.
                        if (listener!=null) {
                            String content= HttpEcurity.RSA_AESdecode(body,"");//解密
                            // Successful replies are logged at error level through LogUtils.e,
                            // while failures use LogUtils.d.
                            LogUtils.e("tixianend",content);
                            listener.PListener(content);
                        }
                    }
                });
        addSubscrebe(subscrebe);
    }

    public interface PresenterListener{
        void PListener(String json);
        void PListener2(String json);
        void PListener3(String json);
    }
}
