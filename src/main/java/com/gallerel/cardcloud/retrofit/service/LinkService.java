/*
 * Retrofit interface whose methods each return an RxJava Observable, with the implementation
 * generated by Retrofit. Most calls send form-encoded obj1 and obj2; others take the relative path
 * from the caller through pub_header. Methods typed Observable<String> need a converter that
 * yields String, while ResponseBody results come back raw.
 */
package com.gallerel.cardcloud.retrofit.service;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：appservice
 */
public interface LinkService {

    /**
     * Most calls post the same two form fields, obj1 and obj2. No request goes out until the
     * returned Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("examplePost")
    Observable<String> getEcurityCeShi(@Field("obj1") String obj1, @Field("obj2") String obj2);

    //密码登陆
    @FormUrlEncoded
    @POST("loginpwd")
    Observable<ResponseBody> getLoginPwd(@Field("obj1") String obj1, @Field("obj2") String obj2);

    //发送验证码
    @FormUrlEncoded
    @POST("sendnote")
    Observable<ResponseBody> getSendNote(@Field("obj1") String obj1, @Field("obj2") String obj2);

    //验证码快速登录
    @FormUrlEncoded
    @POST("logincode")
    Observable<ResponseBody> getLoginCode(@Field("obj1") String obj1, @Field("obj2") String obj2);

    /**
     * Fixed path, with the same two form fields as the login calls above.
     */
    @FormUrlEncoded
    @POST("topicList")
    Observable<ResponseBody> getUniversityTopicList(@Field("obj1") String obj1, @Field("obj2") String obj2);


    /**
     * pub_header fills the whole relative path; Retrofit URL-encodes path values by default, so a
     * slash in it is escaped rather than adding a path segment.
     */
    @FormUrlEncoded
    @POST("{pub_header}")
    Observable<String> getSearchBook(@Path("pub_header")String pub_header,
                                     @Field("q") String q, @Field("tag") String tag, @Field("start") int start, @Field("count") int count);

    //    第二种 POST
    @FormUrlEncoded
    @POST("{pub_header}")
    Observable<ResponseBody> getALinkService(
            @Path("pub_header")String pub_header,
            @Field("obj1") String obj1,
            @Field("obj2") String obj2
    );
    /**
     * GET variant: obj1 and obj2 go in the query string instead of a body, and Retrofit leaves out
     * any query parameter whose value is null.
     */
    @GET("{pub_header}")
    Observable<ResponseBody> getALinkServiceGet(@Path("pub_header")String pub_header,
                                                @Query("obj1") String obj1, @Query("obj2") String obj2);

    /**
     * Sends six query parameters to the fixed forward path; a null argument is left out of the
     * URL.
     */
    @GET("forward")
    Observable<String> getALinkUrlGet(@Query("type")String type,
                                      @Query("userid")String userid,
                                      @Query("code")String code,
                                      @Query("stationChannelid")String stationChannelid,
                                      @Query("stationchannelname")String stationchannelname,
                                      @Query("iconUrl")String iconUrl
    );
}
