/*
 * Sends requests to two endpoints and reports both through one PresenterListener. getQuestions
 * forwards a caller-built map, while link(page) assembles an app token, page number and fixed page
 * size, encrypts them, and hands the result to getTeam. Each request comes from the inherited
 * helper, passes through RxUtil's transformer, and is registered with addSubscrebe. Success text
 * from both endpoints goes to PListener and failure text to PListener2, so with both in flight a
 * listener cannot tell which request answered; PListener3 is never called here.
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

public class QuestionsPresenter extends RxPresenter {

    @Inject
    public QuestionsPresenter() {
    }

    public interface PresenterListener {
        void PListener(String questions);

        void PListener2(String on_error);

        void PListener3(String mine_team);
    }

    /**
     * Set it before starting a request: callbacks that find it null are skipped, including the
     * debug logging in getTeam.
     */
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    /**
     * The map is sent unchanged. Errors reach PListener2 as the throwable's text.
     */
    public void getQuestions(Map<String, String> map) {
        Subscription subscription = helper.getLink(Constants.MY_PROBLEM, "myProblem", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String decoded = HttpEcurity.RSA_AESdecode(responseBody, "");
                        // Concatenating "" makes a null decode result arrive as the text "null"
                        // rather than a null reference.
                        String contentdecode = decoded + "";
                        if (listener != null) {
                            listener.PListener(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 我的团队
     */
    public void link(int page){
        Map<String, String> map = new HashMap<>();
        // Appending "" converts whatever SPUtils.get returns, including null, into a String.
        map.put("apptoken", SPUtils.get(App.context, Constants.APPTOKEN,"")+"");
        // The page number is sent as decimal text, e.g. page 3 becomes "3", while pageSize is
        // always "10".
        map.put("page", page + "");
        map.put("pageSize", "10");
        // All three entries must be in place before this call, because the map returned here, not
        // the original, is what getTeam sends.
        map = ParameterProcessing.encryptionParameter(map);
        getTeam(map);
    }
    /**
     * Unlike getQuestions, its results are also written to the debug log under "testbean2", and
     * only when a listener is set.
     */
    public void getTeam(Map<String, String> map) {
        Subscription subscription = helper.getLink(Constants.MINE_TEAM, "mynewTeam", map)
                .compose(RxUtil.<ResponseBody>rxSchedulerHelper())
                .subscribe(new Subscriber<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            LogUtils.d("testbean2", e.toString());
                            listener.PListener2(e.toString());
                        }
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String decoded = HttpEcurity.RSA_AESdecode(responseBody, "");
                        String contentdecode = decoded + "";
                        if (listener != null) {
                            LogUtils.d("testbean2", contentdecode);
                            listener.PListener(contentdecode);
                        }
                    }
                });
        addSubscrebe(subscription);
    }
}
