/*
 * Supplies WithDrawThreePresenter instances for dependency injection: get constructs a new
 * presenter and runs the stored members injector on it, so the helper inherited from RxPresenter
 * is set before link or intoCardEnd is called.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawThreePresenter_Factory implements Factory<WithDrawThreePresenter> {
  private final MembersInjector<WithDrawThreePresenter> withDrawThreePresenterMembersInjector;

  public WithDrawThreePresenter_Factory(
      MembersInjector<WithDrawThreePresenter> withDrawThreePresenterMembersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector is kept until get
    // fails.
    assert withDrawThreePresenterMembersInjector != null;
    this.withDrawThreePresenterMembersInjector = withDrawThreePresenterMembersInjector;
  }

  @Override
  public WithDrawThreePresenter get() {
    // Each call returns a separate presenter, so listeners are never shared between callers.
    return MembersInjectors.injectMembers(
        withDrawThreePresenterMembersInjector, new WithDrawThreePresenter());
  }

  public static Factory<WithDrawThreePresenter> create(
      MembersInjector<WithDrawThreePresenter> withDrawThreePresenterMembersInjector) {
    return new WithDrawThreePresenter_Factory(withDrawThreePresenterMembersInjector);
  }
}
