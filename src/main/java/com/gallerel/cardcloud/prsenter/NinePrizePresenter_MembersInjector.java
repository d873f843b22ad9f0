/*
 * Fills the inherited helper field of an existing NinePrizePresenter. The Provider<RetrofitHelper>
 * stored at construction is handed to RxPresenter_MembersInjector.injectHelper on every
 * injectMembers call.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NinePrizePresenter_MembersInjector
    implements MembersInjector<NinePrizePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public NinePrizePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // Enforced only when Java assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<NinePrizePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new NinePrizePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(NinePrizePresenter instance) {
    // A null presenter fails with an explicit NullPointerException message before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
