/*
 * Injects a LoginPresenter by passing it and the stored RetrofitHelper provider to
 * RxPresenter_MembersInjector.injectHelper, so the helper its requests use comes from the base
 * class's injection.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public LoginPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new LoginPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Checking for null first keeps a bad call from reaching the shared base injector, and the
    // exception message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
