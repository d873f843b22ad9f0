/*
 * Gives Dagger a fresh SpalashPresenter on each get. The presenter is built with its empty
 * constructor and then handed to the members injector, so its RetrofitHelper is in place before
 * any request method runs.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SpalashPresenter_Factory implements Factory<SpalashPresenter> {
  private final MembersInjector<SpalashPresenter> spalashPresenterMembersInjector;

  public SpalashPresenter_Factory(MembersInjector<SpalashPresenter> spalashPresenterMembersInjector) {
    // This check is enforced only when Java assertions are enabled.
    assert spalashPresenterMembersInjector != null;
    this.spalashPresenterMembersInjector = spalashPresenterMembersInjector;
  }

  @Override
  public SpalashPresenter get() {
    return MembersInjectors.injectMembers(
        spalashPresenterMembersInjector, new SpalashPresenter());
  }

  public static Factory<SpalashPresenter> create(
      MembersInjector<SpalashPresenter> spalashPresenterMembersInjector) {
    return new SpalashPresenter_Factory(spalashPresenterMembersInjector);
  }
}
