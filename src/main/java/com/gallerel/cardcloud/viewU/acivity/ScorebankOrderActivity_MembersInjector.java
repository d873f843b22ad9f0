/*
 * Sets the ScorePresenter on a ScorebankOrderActivity from a Provider, handing the field write to
 * BaseActivity_MembersInjector.injectMPresenter. A null instance raises NullPointerException
 * before anything is written.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.ScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScorebankOrderActivity_MembersInjector implements MembersInjector<ScorebankOrderActivity> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScorebankOrderActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {  
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScorebankOrderActivity> create(
      Provider<ScorePresenter> mPresenterProvider) {
    return new ScorebankOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScorebankOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
