/*
 * Injects a ConnectServicePresenter from a RetrofitHelper provider kept since construction.
 * injectMembers rejects a null instance with an explicit exception. It then forwards the instance
 * and the provider to RxPresenter_MembersInjector.injectHelper, which is the only injection step,
 * since the subclass declares nothing further to inject.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectServicePresenter_MembersInjector
    implements MembersInjector<ConnectServicePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ConnectServicePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ConnectServicePresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new ConnectServicePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ConnectServicePresenter instance) {
    if (instance == null) {
      // Failing here names the problem before the base injector is reached.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on as is, leaving the base injector to obtain the helper from it.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
