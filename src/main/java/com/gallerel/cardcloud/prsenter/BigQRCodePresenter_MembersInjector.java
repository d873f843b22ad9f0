/*
 * Dagger members injector for BigQRCodePresenter. It holds a RetrofitHelper provider and, for each
 * instance, delegates to the RxPresenter injector so that the inherited helper field is filled
 * from that provider.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigQRCodePresenter_MembersInjector
    implements MembersInjector<BigQRCodePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public BigQRCodePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // This assertion is skipped unless assertions are enabled, so a null provider only fails
    // later, when it is used.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<BigQRCodePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new BigQRCodePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(BigQRCodePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only helper is injected, because BigQRCodePresenter declares no injectable fields of its
    // own.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
