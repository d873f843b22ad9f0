/*
 * Injects WithDrawInfoPresenter by handing its RetrofitHelper provider to
 * RxPresenter_MembersInjector.injectHelper, which sets the helper field the presenter inherits;
 * the factory runs this on each presenter it creates.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawInfoPresenter_MembersInjector
    implements MembersInjector<WithDrawInfoPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public WithDrawInfoPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<WithDrawInfoPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new WithDrawInfoPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(WithDrawInfoPresenter instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited helper is injected; the presenter has no injected fields of its own.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
