/*
 * Supplies HomeFragentPresenter to Dagger. Each get() creates a fresh presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it, so no
 * instance is shared between calls.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeFragentPresenter_Factory implements Factory<HomeFragentPresenter> {
  private final MembersInjector<HomeFragentPresenter> homeFragentPresenterMembersInjector;

  public HomeFragentPresenter_Factory(
      MembersInjector<HomeFragentPresenter> homeFragentPresenterMembersInjector) {
    // This assert is skipped unless assertions are enabled, so a null injector can be stored and
    // only fail once get() uses it.
    assert homeFragentPresenterMembersInjector != null;
    this.homeFragentPresenterMembersInjector = homeFragentPresenterMembersInjector;
  }

  @Override
  public HomeFragentPresenter get() {
    return MembersInjectors.injectMembers(
        homeFragentPresenterMembersInjector, new HomeFragentPresenter());
  }

  public static Factory<HomeFragentPresenter> create(
      MembersInjector<HomeFragentPresenter> homeFragentPresenterMembersInjector) {
    return new HomeFragentPresenter_Factory(homeFragentPresenterMembersInjector);
  }
}
