/*
 * Fills in SignMissionActivityPresenter's dependency, which comes from its RxPresenter base. The
 * only step is forwarding each instance, together with the RetrofitHelper provider given at
 * construction, to RxPresenter_MembersInjector.injectHelper.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignMissionActivityPresenter_MembersInjector
    implements MembersInjector<SignMissionActivityPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public SignMissionActivityPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // This null check on the provider runs only with Java assertions enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SignMissionActivityPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new SignMissionActivityPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(SignMissionActivityPresenter instance) {
    if (instance == null) {
      // A null target is rejected up front with a NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
