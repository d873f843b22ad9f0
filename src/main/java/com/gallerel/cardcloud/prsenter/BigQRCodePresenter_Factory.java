/*
 * Dagger factory that builds a BigQRCodePresenter and then runs its members injector on it. Fields
 * inherited from RxPresenter are therefore set before the instance is returned.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BigQRCodePresenter_Factory implements Factory<BigQRCodePresenter> {
  private final MembersInjector<BigQRCodePresenter> bigQRCodePresenterMembersInjector;

  public BigQRCodePresenter_Factory(MembersInjector<BigQRCodePresenter> bigQRCodePresenterMembersInjector) {
    // This check runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored as is.
    assert bigQRCodePresenterMembersInjector != null;
    this.bigQRCodePresenterMembersInjector = bigQRCodePresenterMembersInjector;
  }

  @Override
  public BigQRCodePresenter get() {
    // The order matters: construct first, then inject. Returning the bare instance would skip
    // every field the injector sets.
    return MembersInjectors.injectMembers(bigQRCodePresenterMembersInjector, new BigQRCodePresenter());
  }

  public static Factory<BigQRCodePresenter> create(MembersInjector<BigQRCodePresenter> bigQRCodePresenterMembersInjector) {
    return new BigQRCodePresenter_Factory(bigQRCodePresenterMembersInjector);
  }
}
