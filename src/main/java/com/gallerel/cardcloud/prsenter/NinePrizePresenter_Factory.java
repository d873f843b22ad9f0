/*
 * Supplies NinePrizePresenter instances to Dagger. Each get call constructs a new presenter,
 * applies the stored MembersInjector so its inherited helper is set, and returns it. create wraps
 * the constructor.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NinePrizePresenter_Factory implements Factory<NinePrizePresenter> {
  private final MembersInjector<NinePrizePresenter> ninePrizePresenterMembersInjector;

  public NinePrizePresenter_Factory(
      MembersInjector<NinePrizePresenter> ninePrizePresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert ninePrizePresenterMembersInjector != null;
    this.ninePrizePresenterMembersInjector = ninePrizePresenterMembersInjector;
  }

  @Override
  public NinePrizePresenter get() {
    // Builds a distinct presenter each time, so separate callers never share a listener field.
    return MembersInjectors.injectMembers(
        ninePrizePresenterMembersInjector, new NinePrizePresenter());
  }

  public static Factory<NinePrizePresenter> create(
      MembersInjector<NinePrizePresenter> ninePrizePresenterMembersInjector) {
    return new NinePrizePresenter_Factory(ninePrizePresenterMembersInjector);
  }
}
