/*
 * Dagger factory for PerformanceDetailPresenter: every get() builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it through
 * MembersInjectors.injectMembers. That call returns the same instance, so the inherited fields are
 * filled before the caller receives it.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PerformanceDetailPresenter_Factory implements Factory<PerformanceDetailPresenter> {
  private final MembersInjector<PerformanceDetailPresenter>
      performanceDetailPresenterMembersInjector;

  public PerformanceDetailPresenter_Factory(
      MembersInjector<PerformanceDetailPresenter> performanceDetailPresenterMembersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector is stored as is.
    assert performanceDetailPresenterMembersInjector != null;
    this.performanceDetailPresenterMembersInjector = performanceDetailPresenterMembersInjector;
  }

  @Override
  public PerformanceDetailPresenter get() {
    return MembersInjectors.injectMembers(
        performanceDetailPresenterMembersInjector, new PerformanceDetailPresenter());
  }

  public static Factory<PerformanceDetailPresenter> create(
      MembersInjector<PerformanceDetailPresenter> performanceDetailPresenterMembersInjector) {
    return new PerformanceDetailPresenter_Factory(performanceDetailPresenterMembersInjector);
  }
}
