/*
 * Fills the fields SystemSettingPresenter inherits from RxPresenter by holding a RetrofitHelper
 * provider and passing it to RxPresenter_MembersInjector.injectHelper; the factory runs this on
 * every presenter it builds.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingPresenter_MembersInjector
    implements MembersInjector<SystemSettingPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public SystemSettingPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SystemSettingPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new SystemSettingPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(SystemSettingPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base class's helper is injected; the presenter declares no injected fields of its
    // own.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
