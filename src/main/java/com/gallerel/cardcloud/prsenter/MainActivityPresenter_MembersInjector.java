/*
 * Supplies MainActivityPresenter's inherited helper through
 * RxPresenter_MembersInjector.injectHelper and the RetrofitHelper provider, even though this
 * presenter makes no requests of its own.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector
    implements MembersInjector<MainActivityPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public MainActivityPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new MainActivityPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // Rejects a null presenter up front with a NullPointerException that carries an explicit
    // message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
