/*
 * Supplies ConnectServicePresenter objects to a Dagger graph. Each get() builds a new presenter
 * with its no-argument constructor and returns it after the stored members injector has filled its
 * fields. create is the static way to build this factory from that injector.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConnectServicePresenter_Factory implements Factory<ConnectServicePresenter> {
  private final MembersInjector<ConnectServicePresenter> connectServicePresenterMembersInjector;

  public ConnectServicePresenter_Factory(
      MembersInjector<ConnectServicePresenter> connectServicePresenterMembersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector shows up only when
    // get() is first called.
    assert connectServicePresenterMembersInjector != null;
    this.connectServicePresenterMembersInjector = connectServicePresenterMembersInjector;
  }

  @Override
  public ConnectServicePresenter get() {
    // Every call returns a distinct presenter, so listeners and subscriptions are never shared
    // between callers.
    return MembersInjectors.injectMembers(
        connectServicePresenterMembersInjector, new ConnectServicePresenter());
  }

  public static Factory<ConnectServicePresenter> create(
      MembersInjector<ConnectServicePresenter> connectServicePresenterMembersInjector) {
    return new ConnectServicePresenter_Factory(connectServicePresenterMembersInjector);
  }
}
