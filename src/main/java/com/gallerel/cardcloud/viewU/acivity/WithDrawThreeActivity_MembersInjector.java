/*
 * Injects the presenter into a WithDrawThreeActivity by handing its provider to
 * BaseActivity_MembersInjector.injectMPresenter; the injector keeps only that provider and can be
 * built with the constructor or with the static create factory.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawThreePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawThreeActivity_MembersInjector implements MembersInjector<WithDrawThreeActivity> {
  private final Provider<WithDrawThreePresenter> mPresenterProvider;

  public WithDrawThreeActivity_MembersInjector(Provider<WithDrawThreePresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<WithDrawThreeActivity> create(Provider<WithDrawThreePresenter> mPresenterProvider) {
    return new WithDrawThreeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawThreeActivity instance) {
    // A null activity fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
