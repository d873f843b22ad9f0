/*
 * Turns encrypted parameter maps into RxJava Observables for LinkService calls. Every method
 * except getStyleUrl pulls "obj1" and "obj2" out of a map shaped like the one
 * ParameterProcessing.encryptionParameter returns. It passes them to getService, with a base URL
 * taken from Constants or supplied by the caller. getService builds a fresh OkHttpClient and
 * Retrofit each time, so nothing is cached between calls. Methods returning ResponseBody hand back
 * the raw body, the input HttpEcurity.RSA_AESdecode takes.
 */
package com.gallerel.cardcloud.retrofit;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.service.LinkService;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class RetrofitHelper {
    public Observable<String> getEcurity(Map<String, String> parms) {
        // A map without these keys passes null through to the service call.
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        return getService(Constants.ECURITY).getEcurityCeShi(obj1, obj2);
    }

    public Observable<ResponseBody> getBankLink(Map<String, String> parms) {
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        // Same as getLink with Constants.CARDBANK and type "cardBank".
        return getService(Constants.CARDBANK).getALinkService("cardBank", obj1, obj2);
    }

    //超链接获取
    public Observable<ResponseBody> getLink(String URL, String type, Map<String, String> parms) {
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        return getService(URL).getALinkService(type, obj1, obj2);
    }
    //超链接获取
    public Observable<ResponseBody> getLinkGet(String URL, String type, Map<String, String> parms) {
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        // Identical to getLink except that it calls getALinkServiceGet.
        return getService(URL).getALinkServiceGet(type, obj1, obj2);
    }
    //超链接获取2
    public Observable<String> getStyleUrl(String type, String userid, String code, String stationChannelid, String stationchannelname, String iconUrl) {
        // Sends its arguments as given, with no obj1/obj2 envelope.
        return getService(Constants.BASE_URL).getALinkUrlGet(type, userid, code, stationChannelid, stationchannelname, iconUrl);
    }

    //登录
    public Observable<ResponseBody> getLoginPwd(Map<String, String> parms) {
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        return getService(Constants.LOGINPWD).getLoginPwd(obj1, obj2);
    }

    public Observable<ResponseBody> getSendNote(Map<String, String> parms) {
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        return getService(Constants.SENDNOTE).getSendNote(obj1, obj2);
    }
    //登录
    public Observable<ResponseBody> getLoginCode(Map<String,String> parms){
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        return getService(Constants.LOGINCODE).getLoginCode(obj1,obj2);
    }


    public Observable<ResponseBody> getUniversity(Map<String, String> parms) {
        String obj1 = parms.get("obj1");
        String obj2 = parms.get("obj2");
        return getService(Constants.TOPICLIST).getUniversityTopicList(obj1, obj2);
    }


    public static LinkService getService(String base) {
        // The empty log method discards every message the interceptor produces.
        HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {

            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
        OkHttpClient mClient = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
        //BODY:表示请求头、请求体以及响应头和响应体；
        //HEADERS:表示请求和响应头；
        //BASIC:表示请求/响应行；
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Retrofit rejects a base URL whose path does not end in "/"; the scalars converter is
        // registered before Gson, so String results such as getEcurity's are converted by it
        // first.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(mClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(LinkService.class);
    }

}
