/*
 * Fills the inherited helper field of an already built MineFragmentPresenter. The
 * Provider<RetrofitHelper> kept from the constructor or from create is passed to
 * RxPresenter_MembersInjector.injectHelper for every instance.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragmentPresenter_MembersInjector
    implements MembersInjector<MineFragmentPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public MineFragmentPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // Enforced only when assertions are enabled at run time.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MineFragmentPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new MineFragmentPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MineFragmentPresenter instance) {
    // Rejects a null target with an explicit message before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
