/*
 * Fills the members PerformanceDetailPresenter inherits from RxPresenter by handing the instance
 * and the stored RetrofitHelper provider to RxPresenter_MembersInjector.injectHelper. The factory
 * runs it on each newly built presenter.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceDetailPresenter_MembersInjector
    implements MembersInjector<PerformanceDetailPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public PerformanceDetailPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<PerformanceDetailPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new PerformanceDetailPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(PerformanceDetailPresenter instance) {
    // This check runs regardless of assertion settings, so a null instance always fails here
    // before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
