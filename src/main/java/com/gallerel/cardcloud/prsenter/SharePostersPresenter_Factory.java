/*
 * Dagger factory for SharePostersPresenter. Each get call constructs a new presenter and runs the
 * members injector on it before returning it, so this factory never hands out a shared instance.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SharePostersPresenter_Factory implements Factory<SharePostersPresenter> {
  private final MembersInjector<SharePostersPresenter>
      sharePostersPresenterMembersInjector;

  public SharePostersPresenter_Factory(
      MembersInjector<SharePostersPresenter> sharePostersPresenterMembersInjector) {
    // This check runs only when Java assertions are enabled; with them off, a null injector is
    // stored as is.
    assert sharePostersPresenterMembersInjector != null;
    this.sharePostersPresenterMembersInjector = sharePostersPresenterMembersInjector;
  }

  @Override
  public SharePostersPresenter get() {
    return MembersInjectors.injectMembers(
        sharePostersPresenterMembersInjector, new SharePostersPresenter());
  }

  public static Factory<SharePostersPresenter> create(
      MembersInjector<SharePostersPresenter> sharePostersPresenterMembersInjector) {
    return new SharePostersPresenter_Factory(sharePostersPresenterMembersInjector);
  }
}
