/*
 * Fetches three kinds of list data over the network: a university topic list from a map the caller
 * builds, and a card video type list and a paged card video list whose parameters are built here.
 * Each request goes through the inherited helper and RxUtil.rxSchedulerHelper. Each reply is
 * decoded with HttpEcurity.RSA_AESdecode and delivered as a string to its own callback on the
 * single listener, while every failure goes to PListenerError. Every subscription is handed to
 * addSubscrebe from RxPresenter. Results that arrive before setListener is called, or after the
 * listener is cleared, are dropped without notice.
 */
package com.gallerel.cardcloud.prsenter;

import android.util.Log;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.base.RxPresenter;
import com.gallerel.cardcloud.retrofit.HttpEcurity;
import com.gallerel.cardcloud.retrofit.ParameterProcessing;
import com.gallerel.cardcloud.utils.LogUtils;
import com.gallerel.cardcloud.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.Subscriber;
import rx.Subscription;

public class ClassroomFragmentPresenter extends RxPresenter {

    @Inject
    public ClassroomFragmentPresenter() {

    }

    /**
     * Each fetch method has its own success callback: the university request uses PListener, the
     * type list uses PListener2 and the video list uses PListener3. All three share
     * PListenerError.
     */
    public interface PresenterListener {
        //成功返回
        void PListener(String s);
        //名片类别列表
        void PListener2(String s);
        //名片视频列表
        void PListener3(String s);
        //失败返回
        void PListenerError();
    }

    /**
     * May be null at any time; every callback below checks it before use, so a missing listener
     * never throws.
     */
    public PresenterListener listener;


    //获取大学相关
    public void getUniversityTopicList(Map<String, String> map) {
        // The caller's map is sent as given and is not passed through
        // ParameterProcessing.encryptionParameter here, unlike the two requests below. Any
        // preparation is up to the caller.
        Subscription subscription = helper.getUniversity( map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The whole Throwable is logged, so the stack trace is kept, while the
                        // listener learns only that the call failed.
                        LogUtils.e("may1", e);
                        if (listener != null) {
                            listener.PListenerError();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Decoding runs even when no listener is set; only the delivery is
                        // skipped.
                        String s = HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener != null) {
                            listener.PListener(s);
                        }
                    }
                });
        // Registering the subscription lets RxPresenter hold it alongside the others this
        // presenter starts.
        addSubscrebe(subscription);
    }

    //获取名片类别列表
    public void getCardVedioTypeList() {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", "");
        // Only the processed map is sent; the plain map built above is never passed to the helper.
        Map<String, String> datamap = ParameterProcessing.encryptionParameter(map);
        // The endpoint constant and the method name string "type" are both passed to getLink
        // together with the processed map.
        Subscription subscription = helper.getLink(Constants.CARD_VEDIO_TYPE_LIST, "type",datamap)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged here, which can be null for some exceptions.
                        LogUtils.e("cjl", e.getMessage());
                        if (listener != null) {
                            listener.PListenerError();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener != null) {
                            listener.PListener2(s);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    //获取名片视频列表
    public void getCardVedioList(String type,String page, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("apptoken", "");
        map.put("type", type);
        map.put("page", page);
        // For example, getCardVedioList("3", "1", "20") builds {apptoken="", type="3", page="1",
        // pageSize="20"} before processing. The values are strings, so no paging arithmetic
        // happens here.
        map.put("pageSize", pageSize);
        Map<String, String> datamap = ParameterProcessing.encryptionParameter(map);
        // Uses the CARD_VEDIO_LIST endpoint with the method name "list".
        Subscription subscription = helper.getLink(Constants.CARD_VEDIO_LIST, "list",datamap)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs through android.util.Log directly rather than LogUtils, with the
                        // method name in the text.
                        Log.i("cjl"," getCardVedioList onError="+e.getMessage());
                        if (listener != null) {
                            listener.PListenerError();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String s = HttpEcurity.RSA_AESdecode(responseBody,"");
                        if (listener != null) {
                            listener.PListener3(s);
                        }
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * Replaces any earlier listener; passing null turns off all callbacks for requests still in
     * flight.
     */
    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
