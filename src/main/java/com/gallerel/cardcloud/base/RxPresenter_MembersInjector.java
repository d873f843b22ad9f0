/*
 * Dagger injector that sets an RxPresenter's helper field from a RetrofitHelper provider.
 * injectMembers first rejects a null instance with NullPointerException, while the static
 * injectHelper writes the field with no check. The provider is asked once per injected presenter,
 * so whether presenters share one helper depends on that provider.
 */
package com.gallerel.cardcloud.base;

import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxPresenter_MembersInjector<T extends BaseView>
    implements MembersInjector<RxPresenter<T>> {
  private final Provider<RetrofitHelper> helperProvider;

  public RxPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static <T extends BaseView> MembersInjector<RxPresenter<T>> create(
      Provider<RetrofitHelper> helperProvider) {
    return new RxPresenter_MembersInjector<T>(helperProvider);
  }

  @Override
  public void injectMembers(RxPresenter<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.helper = helperProvider.get();
  }

  public static <T extends BaseView> void injectHelper(
      RxPresenter<T> instance, Provider<RetrofitHelper> helperProvider) {
    instance.helper = helperProvider.get();
  }
}
