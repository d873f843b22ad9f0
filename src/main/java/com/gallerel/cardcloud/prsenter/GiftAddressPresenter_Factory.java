/*
 * Supplies GiftAddressPresenter objects to a Dagger graph. Each get() builds a new presenter with
 * its no-argument constructor and returns it once the stored members injector has filled its
 * fields. create builds the factory from that injector.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GiftAddressPresenter_Factory implements Factory<GiftAddressPresenter> {
  private final MembersInjector<GiftAddressPresenter> giftAddressPresenterMembersInjector;

  public GiftAddressPresenter_Factory(
      MembersInjector<GiftAddressPresenter> giftAddressPresenterMembersInjector) {
    // Only checked when Java assertions are enabled; a null injector otherwise fails on the first
    // get().
    assert giftAddressPresenterMembersInjector != null;
    this.giftAddressPresenterMembersInjector = giftAddressPresenterMembersInjector;
  }

  @Override
  public GiftAddressPresenter get() {
    // Returns a distinct presenter each time, so the listener set on one is never seen by another.
    return MembersInjectors.injectMembers(
        giftAddressPresenterMembersInjector, new GiftAddressPresenter());
  }

  public static Factory<GiftAddressPresenter> create(
      MembersInjector<GiftAddressPresenter> giftAddressPresenterMembersInjector) {
    return new GiftAddressPresenter_Factory(giftAddressPresenterMembersInjector);
  }
}
