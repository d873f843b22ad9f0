/*
 * Builds SystemSettingPresenter instances for dependency injection: each get call constructs a
 * presenter with its no-argument constructor, then runs the stored members injector on it so the
 * inherited helper is set before the instance is returned.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystemSettingPresenter_Factory implements Factory<SystemSettingPresenter> {
  private final MembersInjector<SystemSettingPresenter> systemSettingPresenterMembersInjector;

  public SystemSettingPresenter_Factory(
      MembersInjector<SystemSettingPresenter> systemSettingPresenterMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is stored and
    // the failure surfaces in get.
    assert systemSettingPresenterMembersInjector != null;
    this.systemSettingPresenterMembersInjector = systemSettingPresenterMembersInjector;
  }

  @Override
  public SystemSettingPresenter get() {
    // Each call returns a new presenter, so no listener or subscription is shared between callers.
    return MembersInjectors.injectMembers(
        systemSettingPresenterMembersInjector, new SystemSettingPresenter());
  }

  public static Factory<SystemSettingPresenter> create(
      MembersInjector<SystemSettingPresenter> systemSettingPresenterMembersInjector) {
    return new SystemSettingPresenter_Factory(systemSettingPresenterMembersInjector);
  }
}
