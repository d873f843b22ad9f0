/*
 * Dagger members injector for BindPhonePresenter. Each call fills the helper field inherited from
 * RxPresenter from the RetrofitHelper provider, by delegating to RxPresenter's injector.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhonePresenter_MembersInjector
    implements MembersInjector<BindPhonePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public BindPhonePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // This check is only evaluated when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BindPhonePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new BindPhonePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(BindPhonePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter has only a public listener field beyond what RxPresenter holds, and that field
    // is set by the caller, not by injection.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
