/*
 * Produces WithDrawListActivityPresenter instances for dependency injection: get builds a
 * presenter with its no-argument constructor and then runs the stored members injector on it, so
 * the inherited helper is ready before any list method is called on the returned presenter.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawListActivityPresenter_Factory
    implements Factory<WithDrawListActivityPresenter> {
  private final MembersInjector<WithDrawListActivityPresenter>
      withDrawListActivityPresenterMembersInjector;

  public WithDrawListActivityPresenter_Factory(
      MembersInjector<WithDrawListActivityPresenter> withDrawListActivityPresenterMembersInjector) {
    // The null check runs only with assertions enabled; otherwise a null injector is stored and
    // fails when get runs.
    assert withDrawListActivityPresenterMembersInjector != null;
    this.withDrawListActivityPresenterMembersInjector = withDrawListActivityPresenterMembersInjector;
  }

  @Override
  public WithDrawListActivityPresenter get() {
    // MembersInjectors.injectMembers applies the injector and returns the same new instance, so
    // each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        withDrawListActivityPresenterMembersInjector, new WithDrawListActivityPresenter());
  }

  public static Factory<WithDrawListActivityPresenter> create(
      MembersInjector<WithDrawListActivityPresenter> withDrawListActivityPresenterMembersInjector) {
    return new WithDrawListActivityPresenter_Factory(withDrawListActivityPresenterMembersInjector);
  }
}
