/*
 * Injects the inherited helper field into an existing ModifyUserNamePresenter by passing its
 * stored Provider<RetrofitHelper> to RxPresenter_MembersInjector.injectHelper each time
 * injectMembers runs. A null presenter is refused with a NullPointerException.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserNamePresenter_MembersInjector
    implements MembersInjector<ModifyUserNamePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ModifyUserNamePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // Enforced only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ModifyUserNamePresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new ModifyUserNamePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ModifyUserNamePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
