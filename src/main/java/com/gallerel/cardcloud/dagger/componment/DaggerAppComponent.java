/*
 * Dagger-generated implementation of AppComponent that builds its three network objects lazily.
 * initialize wires one provider per binding from the ApiModule factories, and each is wrapped in
 * DoubleCheck. So the first getter call creates the object, and later calls on the same component
 * return that cached instance. Builder supplies the ApiModule and creates a default one when none
 * is given.
 */
package com.gallerel.cardcloud.dagger.componment;

import com.gallerel.cardcloud.dagger.module.ApiModule;
import com.gallerel.cardcloud.dagger.module.ApiModule_ProvideOkHttpClientFactory;
import com.gallerel.cardcloud.dagger.module.ApiModule_ProvideRetrofitFactory;
import com.gallerel.cardcloud.dagger.module.ApiModule_ProvideRetrofitHelperFactory;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the Retrofit factory below receives this provider; swapping the two
    // statements would hand it null. Because the provider is shared, getRetrofit's client is the
    // same instance getClient returns.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideOkHttpClientProvider));

    // This factory takes only the module, not the client or Retrofit providers above.
    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitHelperFactory.create(builder.apiModule));
  }

  @Override
  public OkHttpClient getClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public RetrofitHelper getRetrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {}

    /**
     * apiModule is optional, but calling apiModule(null) throws from checkNotNull instead of
     * falling back to the default.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
