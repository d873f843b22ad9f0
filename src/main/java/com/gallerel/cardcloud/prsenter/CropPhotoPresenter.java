/*
 * Sends three photo-related requests, each with the token read from SPUtils under
 * Constants.APPTOKEN plus one value, run through ParameterProcessing.encryptionParameter and sent
 * via helper.getLink. changeHeadPic leads to PListener, myCodePic and getMyCode lead to
 * PListener2, and uploadPic leads to PListener3. For each request the same callback receives both
 * the decoded reply and, on failure, e.toString(), so a listener must tell them apart by content.
 * Every subscription goes to addSubscrebe, and every callback is skipped when no listener is set.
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
import com.gallerel.cardcloud.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class CropPhotoPresenter  extends RxPresenter {

    @Inject
    public CropPhotoPresenter() {

    }

    /**
     * Each callback carries either a decoded server reply or an exception's toString() from the
     * matching request.
     */
    public interface PresenterListener {

        void PListener(String s);

        void PListener2(String s);

        void PListener3(String s);
    }

    public PresenterListener listener;


    public void changeHeadPic(String photoUrl) {

        Map<String, String> map = new HashMap<>();
        // The stored token falls back to an empty string. Adding "" makes whatever SPUtils.get
        // returns into a String.
        map.put("apptoken", SPUtils.get(App.context, Constants.APPTOKEN, "") + "");
        // Adding "" turns a null photoUrl into the text "null" rather than leaving a null value in
        // the map.
        map.put("photoUrl",photoUrl+"");

        Map<String, String> mapData = ParameterProcessing.encryptionParameter(map);

        // The processed map, not the plain one, is what reaches the network call.
        changePhoto(mapData);

    }
    /**
     * Expects a map that has already been processed; changeHeadPic is its only caller here.
     */
    private void changePhoto(Map<String, String> map) {
        Subscription subscription = helper.getLink( Constants.changeHeadPic, "updatePhoto",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // All of the error handling sits inside the listener check, so with no
                        // listener there is no log and no toast either.
                        if (listener!=null){
                            String s = e.toString();
                            LogUtils.d("bean",s);
                            // Shows the raw exception text to the user before passing the same
                            // text on as if it were a reply.
                            ToastUtil.showlongToast(s);
                            listener.PListener(s);

                        }

                    }

                    @Override
                    public void onNext(ResponseBody body) {

                        if (listener!=null){
                            // Decoding happens only when a listener exists, unlike in the other
                            // presenters, where it runs first.
                            String s = HttpEcurity.RSA_AESdecode(body, "");
                            LogUtils.d("bean",s);

                            listener.PListener(s);

                        }

                    }
                });

        addSubscrebe(subscription);

    }

    public void myCodePic(String photoUrl) {

        Map<String, String> map = new HashMap<>();
        map.put("apptoken", SPUtils.get(App.context, Constants.APPTOKEN, "") + "");
        map.put("codeurl",photoUrl+"");

        Map<String, String> mapData = ParameterProcessing.encryptionParameter(map);

        getMyCode(mapData);

    }

    /**
     * Public, unlike changePhoto, so a caller can send a map it processed itself; myCodePic is the
     * path that builds the map here.
     */
    public void getMyCode(Map<String, String> map) {

        // Uses the MYINFor endpoint with the method name "updateMyCode".
        Subscription subscription = helper.getLink( Constants.MYINFor, "updateMyCode",map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // Errors share PListener2 with successful replies.
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (listener != null) {
                             String s = HttpEcurity.RSA_AESdecode(responseBody, "");
                            LogUtils.d("bean",s);
                            listener.PListener2(s);
                        }

                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * Uploads a picture (Base64 JPEG); the reply, with the url the server keeps it at, goes to PListener3.
     */
    public void uploadPic(String pic) {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", SPUtils.get(App.context, Constants.APPTOKEN, "") + "");
        // The picture string is stored as given; null is not converted here, unlike photoUrl in
        // the two methods above.
        map.put("pic", pic);
        // Encryption is done inline, so only the processed map reaches getLink.
        Subscription subscription = helper.getLink(Constants.UPLOAD, "uploadPic", ParameterProcessing.encryptionParameter(map))
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            // The error text arrives on the same callback the upload reply uses.
                            listener.PListener3(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (listener != null) {
                            listener.PListener3(HttpEcurity.RSA_AESdecode(body, ""));
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Replaces any earlier listener; null turns off every callback, including the toast on
     * changeHeadPic errors.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
