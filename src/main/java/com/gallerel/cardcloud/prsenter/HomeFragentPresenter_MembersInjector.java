/*
 * Completes a HomeFragentPresenter after construction. It keeps a RetrofitHelper provider and, for
 * each instance, passes both to RxPresenter_MembersInjector.injectHelper, because the helper the
 * presenter calls is inherited from RxPresenter and not declared here.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragentPresenter_MembersInjector
    implements MembersInjector<HomeFragentPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public HomeFragentPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<HomeFragentPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new HomeFragentPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(HomeFragentPresenter instance) {
    // A null instance is rejected here with an explicit message before injectHelper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
