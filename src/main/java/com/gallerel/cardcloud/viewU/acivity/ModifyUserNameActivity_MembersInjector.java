/*
 * Injects the presenter into ModifyUserNameActivity from a provider given at construction or
 * through create, which builds a new injector on each call.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.ModifyUserNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserNameActivity_MembersInjector implements MembersInjector<ModifyUserNameActivity> {
  private final Provider<ModifyUserNamePresenter> mPresenterProvider;

  public ModifyUserNameActivity_MembersInjector(Provider<ModifyUserNamePresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyUserNameActivity> create(
      Provider<ModifyUserNamePresenter> mPresenterProvider) {
    return new ModifyUserNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyUserNameActivity instance) {
    // A null activity is refused with a NullPointerException before the provider is passed on to
    // BaseActivity_MembersInjector.injectMPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
