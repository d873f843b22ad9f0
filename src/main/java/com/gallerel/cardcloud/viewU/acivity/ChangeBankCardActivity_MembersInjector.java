/*
 * Supplies a ChangeBankCardActivity with its presenter: the provider kept at construction is
 * handed to BaseActivity_MembersInjector.injectMPresenter on each injectMembers call.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.ChangeBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBankCardActivity_MembersInjector implements MembersInjector<ChangeBankCardActivity> {
  private final Provider<ChangeBankCardPresenter> mPresenterProvider;

  public ChangeBankCardActivity_MembersInjector(Provider<ChangeBankCardPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeBankCardActivity> create(Provider<ChangeBankCardPresenter> mPresenterProvider) {
    return new ChangeBankCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeBankCardActivity instance) {
    // A null instance is rejected before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
