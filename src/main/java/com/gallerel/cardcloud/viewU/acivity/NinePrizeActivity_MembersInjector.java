/*
 * Injects NinePrizeActivity's presenter for Dagger. create wraps a presenter provider, and
 * injectMembers passes the activity and that provider to the base activity's injector, which sets
 * mPresenter.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.NinePrizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NinePrizeActivity_MembersInjector implements MembersInjector<NinePrizeActivity> {
  private final Provider<NinePrizePresenter> mPresenterProvider;

  public NinePrizeActivity_MembersInjector(Provider<NinePrizePresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NinePrizeActivity> create(
      Provider<NinePrizePresenter> mPresenterProvider) {
    return new NinePrizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NinePrizeActivity instance) {
    // A null activity is rejected here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
