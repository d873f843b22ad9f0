/*
 * Injects a PerformanceDetailPresenter provider into a PerformanceDetailActivity for Dagger.
 * create wraps the provider, and injectMembers passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.PerformanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceDetailActivity_MembersInjector implements MembersInjector<PerformanceDetailActivity> {
  private final Provider<PerformanceDetailPresenter> mPresenterProvider;

  public PerformanceDetailActivity_MembersInjector(Provider<PerformanceDetailPresenter> mPresenterProvider) {  
      // Checked only when Java assertions are enabled; otherwise a null provider is stored without
      // complaint.
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerformanceDetailActivity> create(
      Provider<PerformanceDetailPresenter> mPresenterProvider) {
      return new PerformanceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerformanceDetailActivity instance) {  
    // A null activity is rejected here with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
