/*
 * Sets the inherited helper field of an existing ModifyPhonePresenter by handing the
 * Provider<RetrofitHelper> it was created with to RxPresenter_MembersInjector.injectHelper. create
 * is a static shortcut for the constructor.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhonePresenter_MembersInjector
    implements MembersInjector<ModifyPhonePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ModifyPhonePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // Evaluated only when assertions are enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ModifyPhonePresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new ModifyPhonePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ModifyPhonePresenter instance) {
    // A null presenter is refused with a NullPointerException before injectHelper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
