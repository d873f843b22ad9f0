/*
 * Injects a SpalashPresenter by forwarding it and the RetrofitHelper provider to
 * RxPresenter_MembersInjector.injectHelper, which is the one injection step this presenter needs.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpalashPresenter_MembersInjector
    implements MembersInjector<SpalashPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public SpalashPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // This null check on the provider runs only with Java assertions enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SpalashPresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new SpalashPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(SpalashPresenter instance) {
    if (instance == null) {
      // Fails fast on a null instance, so the base injector never receives one.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
