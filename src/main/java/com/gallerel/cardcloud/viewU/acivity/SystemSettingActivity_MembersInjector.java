/*
 * Dagger members injector that fills SystemSettingActivity's presenter field from a Provider by
 * delegating to BaseActivity_MembersInjector.injectMPresenter. create is its static factory.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.SystemSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingActivity_MembersInjector
    implements MembersInjector<SystemSettingActivity> {
  private final Provider<SystemSettingPresenter> mPresenterProvider;

  public SystemSettingActivity_MembersInjector(
      Provider<SystemSettingPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemSettingActivity> create(
      Provider<SystemSettingPresenter> mPresenterProvider) {
    return new SystemSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider on each injection, so whether activities share one
    // depends on that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
