/*
 * Application-wide Dagger component built from ApiModule. Its three provision methods are the only
 * bindings that dependent components can see.
 */
package com.gallerel.cardcloud.dagger.componment;

import com.gallerel.cardcloud.dagger.module.ApiModule;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApiModule.class})
public interface AppComponent {
    OkHttpClient getClient();

    Retrofit getRetrofit();

    RetrofitHelper getRetrofitHelper();
}
