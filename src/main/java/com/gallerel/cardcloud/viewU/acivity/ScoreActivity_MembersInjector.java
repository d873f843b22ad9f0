/*
 * Injects a ScorePresenter into a ScoreActivity by passing it, through the provider given at
 * creation, to BaseActivity's presenter injection.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.ScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreActivity_MembersInjector implements MembersInjector<ScoreActivity> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScoreActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreActivity> create(Provider<ScorePresenter> mPresenterProvider) {
    return new ScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives on BaseActivity, so injection is delegated there with the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
