/*
 * Dagger factory for CardRightPresenter. Each get() builds a new presenter and runs the members
 * injector on it, so the inherited helper is set before any of its five request methods is called.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardRightPresenter_Factory implements Factory<CardRightPresenter> {
  private final MembersInjector<CardRightPresenter> cardRightPresenterMembersInjector;

  public CardRightPresenter_Factory(
      MembersInjector<CardRightPresenter> cardRightPresenterMembersInjector) {
    // This is checked only when assertions are enabled.
    assert cardRightPresenterMembersInjector != null;
    this.cardRightPresenterMembersInjector = cardRightPresenterMembersInjector;
  }

  @Override
  public CardRightPresenter get() {
    // Skipping the injector would leave helper unset, and the first request method would then fail
    // when it dereferences it.
    return MembersInjectors.injectMembers(cardRightPresenterMembersInjector, new CardRightPresenter());
  }

  public static Factory<CardRightPresenter> create(
      MembersInjector<CardRightPresenter> cardRightPresenterMembersInjector) {
    return new CardRightPresenter_Factory(cardRightPresenterMembersInjector);
  }
}
