/*
 * Fills the score bank detail activity's presenter from a Dagger provider by passing the work to
 * the base activity's injector helper. injectMembers refuses a null instance with a
 * NullPointerException. The constructor's assert checks the provider only when assertions are
 * enabled.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.ScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScorebankDetailActivity_MembersInjector
    implements MembersInjector<ScorebankDetailActivity> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScorebankDetailActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScorebankDetailActivity> create(
      Provider<ScorePresenter> mPresenterProvider) {
    return new ScorebankDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScorebankDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
