/*
 * Supplies a BigQRCodeActivity with its presenter. The constructor stores a Provider of
 * BigQRCodePresenter, and injectMembers forwards it to
 * BaseActivity_MembersInjector.injectMPresenter to set the base-class field.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.BigQRCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigQRCodeActivity_MembersInjector
    implements MembersInjector<BigQRCodeActivity> {
  private final Provider<BigQRCodePresenter> mPresenterProvider;

  public BigQRCodeActivity_MembersInjector(
      Provider<BigQRCodePresenter> mPresenterProvider) {
    // Enforced only with Java assertions enabled; without them a null provider passes this point.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigQRCodeActivity> create(
      Provider<BigQRCodePresenter> mPresenterProvider) {
    return new BigQRCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigQRCodeActivity instance) {
    // A null activity throws before the provider reaches the base-class injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
