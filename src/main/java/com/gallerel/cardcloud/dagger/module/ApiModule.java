/*
 * Supplies the network stack: a default OkHttpClient, a Retrofit on Constants.BASE_URL using that
 * client, and a RetrofitHelper. Each is @Singleton, so its component builds it once.
 */
package com.gallerel.cardcloud.dagger.module;

import com.gallerel.cardcloud.base.Constants;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class ApiModule {

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(OkHttpClient client) {
        // Scalars is registered before Gson, so String and primitive bodies go through it;
        // Retrofit tries converters in order and Gson takes the rest.
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper();
    }
}
