/*
 * A Dagger members injector for GiftAddressActivity. It holds a GiftAddressPresenter provider, and
 * injectMembers passes the activity together with that provider to
 * BaseActivity_MembersInjector.injectMPresenter. The mPresenter that GiftAddressActivity uses is
 * not declared in that class itself.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.GiftAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftAddressActivity_MembersInjector implements MembersInjector<GiftAddressActivity> {
  private final Provider<GiftAddressPresenter> mPresenterProvider;

  public GiftAddressActivity_MembersInjector(Provider<GiftAddressPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftAddressActivity> create(
      Provider<GiftAddressPresenter> mPresenterProvider) {
    return new GiftAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftAddressActivity instance) {
    // A null activity fails here with a clear message, before the provider is ever used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
