/*
 * Dagger factory for InviteMembersPresenter. get() returns a new presenter on each call after the
 * members injector has run on it, and create wraps a given injector in a new factory.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InviteMembersPresenter_Factory implements Factory<InviteMembersPresenter> {
  private final MembersInjector<InviteMembersPresenter> inviteMembersPresenterMembersInjector;

  public InviteMembersPresenter_Factory(
      MembersInjector<InviteMembersPresenter> inviteMembersPresenterMembersInjector) {
    // Null is caught only when Java assertions are on; otherwise this check does nothing and the
    // field holds whatever was passed.
    assert inviteMembersPresenterMembersInjector != null;
    this.inviteMembersPresenterMembersInjector = inviteMembersPresenterMembersInjector;
  }

  @Override
  public InviteMembersPresenter get() {
    return MembersInjectors.injectMembers(
        inviteMembersPresenterMembersInjector, new InviteMembersPresenter());
  }

  public static Factory<InviteMembersPresenter> create(
      MembersInjector<InviteMembersPresenter> inviteMembersPresenterMembersInjector) {
    return new InviteMembersPresenter_Factory(inviteMembersPresenterMembersInjector);
  }
}
