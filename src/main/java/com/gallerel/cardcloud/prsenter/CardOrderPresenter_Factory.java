/*
 * Dagger factory for CardOrderPresenter. It constructs a new instance on each get() and runs the
 * members injector on it, so the inherited helper is ready before use.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardOrderPresenter_Factory implements Factory<CardOrderPresenter> {
  private final MembersInjector<CardOrderPresenter> cardOrderPresenterMembersInjector;

  public CardOrderPresenter_Factory(
      MembersInjector<CardOrderPresenter> cardOrderPresenterMembersInjector) {
    // This assertion only takes effect when assertions are enabled at runtime.
    assert cardOrderPresenterMembersInjector != null;
    this.cardOrderPresenterMembersInjector = cardOrderPresenterMembersInjector;
  }

  @Override
  public CardOrderPresenter get() {
    // Without the injector step, helper would stay unset and getCardOrder would fail when it
    // dereferences it.
    return MembersInjectors.injectMembers(cardOrderPresenterMembersInjector, new CardOrderPresenter());
  }

  public static Factory<CardOrderPresenter> create(
      MembersInjector<CardOrderPresenter> cardOrderPresenterMembersInjector) {
    return new CardOrderPresenter_Factory(cardOrderPresenterMembersInjector);
  }
}
