/*
 * Dagger members injector for WithDrawListActivity. It holds a provider of
 * WithDrawListActivityPresenter, and injectMembers hands that provider to
 * BaseActivity_MembersInjector to set the activity's presenter.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawListActivity_MembersInjector implements MembersInjector<WithDrawListActivity> {
  private final Provider<WithDrawListActivityPresenter> mPresenterProvider;

  public WithDrawListActivity_MembersInjector(Provider<WithDrawListActivityPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawListActivity> create(Provider<WithDrawListActivityPresenter> mPresenterProvider) {
      return new WithDrawListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawListActivity instance) {
    // A null activity fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is written by the BaseActivity injector from this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
