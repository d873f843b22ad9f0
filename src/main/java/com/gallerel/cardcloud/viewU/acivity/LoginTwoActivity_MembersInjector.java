/*
 * Dagger members injector for LoginTwoActivity, which is paired with a LoginPresenter provider.
 * injectMembers hands the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, so the base type's injector performs the
 * presenter step.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTwoActivity_MembersInjector implements MembersInjector<LoginTwoActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginTwoActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginTwoActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginTwoActivity instance) {
    // A null activity stops here with a NullPointerException whose message names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
