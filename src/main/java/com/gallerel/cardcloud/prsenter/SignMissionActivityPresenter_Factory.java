/*
 * Dagger factory that produces a new SignMissionActivityPresenter on every get call. It invokes
 * the no-argument constructor and then runs the stored members injector, which supplies the
 * RetrofitHelper that the presenter's requests use. create is the static entry point that wraps an
 * injector in a factory.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignMissionActivityPresenter_Factory
    implements Factory<SignMissionActivityPresenter> {
  private final MembersInjector<SignMissionActivityPresenter>
      signMissionActivityPresenterMembersInjector;

  public SignMissionActivityPresenter_Factory(
      MembersInjector<SignMissionActivityPresenter>
          signMissionActivityPresenterMembersInjector) {
    // This check is active only when Java assertions are enabled.
    assert signMissionActivityPresenterMembersInjector != null;
    this.signMissionActivityPresenterMembersInjector =
        signMissionActivityPresenterMembersInjector;
  }

  @Override
  public SignMissionActivityPresenter get() {
    return MembersInjectors.injectMembers(
        signMissionActivityPresenterMembersInjector, new SignMissionActivityPresenter());
  }

  public static Factory<SignMissionActivityPresenter> create(
      MembersInjector<SignMissionActivityPresenter>
          signMissionActivityPresenterMembersInjector) {
    return new SignMissionActivityPresenter_Factory(
        signMissionActivityPresenterMembersInjector);
  }
}
