/*
 * Fills the presenter field of the customer service screen with a presenter obtained from the
 * stored provider.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.ConnectServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectServiceActivity_MembersInjector implements MembersInjector<ConnectServiceActivity> {
  private final Provider<ConnectServicePresenter> mPresenterProvider;

  public ConnectServiceActivity_MembersInjector(Provider<ConnectServicePresenter> mPresenterProvider) {
    // This check applies only with assertions enabled; otherwise a null provider is kept and fails
    // later, at injection time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, letting callers depend only on the
   * MembersInjector type.
   */
  public static MembersInjector<ConnectServiceActivity> create(Provider<ConnectServicePresenter> mPresenterProvider) {
      return new ConnectServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConnectServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates the field assignment to the base activity's injector, passing the provider rather
    // than a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
