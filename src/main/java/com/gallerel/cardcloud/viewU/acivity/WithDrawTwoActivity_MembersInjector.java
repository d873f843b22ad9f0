/*
 * Sets the presenter on a WithDrawTwoActivity by handing its provider to
 * BaseActivity_MembersInjector.injectMPresenter; the injector keeps only that provider.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawTwoActivity_MembersInjector implements MembersInjector<WithDrawTwoActivity> {
  /**
   * Passed through unchanged on each injectMembers call.
   */
  private final Provider<WithDrawTwoPresenter> mPresenterProvider;

  public WithDrawTwoActivity_MembersInjector(Provider<WithDrawTwoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<WithDrawTwoActivity> create(Provider<WithDrawTwoPresenter> mPresenterProvider) {
    return new WithDrawTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawTwoActivity instance) {
    // A null activity throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
