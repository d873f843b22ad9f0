/*
 * Supplies WithDrawInfoPresenter instances for dependency injection: get constructs a new
 * presenter and runs the stored members injector on it, so the helper it inherits from RxPresenter
 * is set before any caller uses link or Linknet.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawInfoPresenter_Factory implements Factory<WithDrawInfoPresenter> {
  private final MembersInjector<WithDrawInfoPresenter> withDrawInfoPresenterMembersInjector;

  public WithDrawInfoPresenter_Factory(
      MembersInjector<WithDrawInfoPresenter> withDrawInfoPresenterMembersInjector) {
    // Active only when assertions are enabled; otherwise a null injector is stored and fails in
    // get.
    assert withDrawInfoPresenterMembersInjector != null;
    this.withDrawInfoPresenterMembersInjector = withDrawInfoPresenterMembersInjector;
  }

  @Override
  public WithDrawInfoPresenter get() {
    // Every call returns a new presenter rather than a shared one.
    return MembersInjectors.injectMembers(
        withDrawInfoPresenterMembersInjector, new WithDrawInfoPresenter());
  }

  public static Factory<WithDrawInfoPresenter> create(
      MembersInjector<WithDrawInfoPresenter> withDrawInfoPresenterMembersInjector) {
    return new WithDrawInfoPresenter_Factory(withDrawInfoPresenterMembersInjector);
  }
}
