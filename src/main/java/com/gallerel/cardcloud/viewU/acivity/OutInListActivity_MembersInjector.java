/*
 * Injects the activity's presenter for Dagger. It holds the presenter provider and, in
 * injectMembers, hands it to BaseActivity_MembersInjector.injectMPresenter to set the presenter
 * field. It is reached through initInject's component call. The provider check is an assert, so it
 * runs only when assertions are enabled; a null activity always throws NullPointerException.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawListActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutInListActivity_MembersInjector implements MembersInjector<OutInListActivity> {
  private final Provider<WithDrawListActivityPresenter> mPresenterProvider;

  public OutInListActivity_MembersInjector(Provider<WithDrawListActivityPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OutInListActivity> create(
      Provider<WithDrawListActivityPresenter> mPresenterProvider) {
    return new OutInListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OutInListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);  
  }

}
