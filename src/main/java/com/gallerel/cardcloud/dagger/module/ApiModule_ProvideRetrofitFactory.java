/*
 * Dagger factory that builds a Retrofit by passing the client from its OkHttpClient provider to
 * ApiModule.provideRetrofit. A null result throws NullPointerException.
 */
package com.gallerel.cardcloud.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> provideOkHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<OkHttpClient> provideOkHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert provideOkHttpClientProvider != null;
    this.provideOkHttpClientProvider = provideOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched on every get, so whether Retrofit instances share one client depends
    // on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideRetrofit(provideOkHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, Provider<OkHttpClient> provideOkHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, provideOkHttpClientProvider);
  }
}
