/*
 * Dagger members injector for WithDrawInfoActivity: it holds the presenter Provider and, on
 * injection, hands it to the base activity's injector.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawInfoActivity_MembersInjector implements MembersInjector<WithDrawInfoActivity> {
  private final Provider<WithDrawInfoPresenter> mPresenterProvider;

  public WithDrawInfoActivity_MembersInjector(Provider<WithDrawInfoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawInfoActivity> create(
      Provider<WithDrawInfoPresenter> mPresenterProvider) {
    return new WithDrawInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in the base activity, so injection is delegated to its static
    // helper.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
