/*
 * Dagger members injector for ChangeLoginPwdActivity that holds a LoginPresenter provider.
 * injectMembers passes the instance and provider to BaseActivity_MembersInjector.injectMPresenter,
 * and create is a static factory equivalent to the constructor.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLoginPwdActivity_MembersInjector
    implements MembersInjector<ChangeLoginPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public ChangeLoginPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeLoginPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new ChangeLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeLoginPwdActivity instance) {
    // A null instance is rejected before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
