/*
 * Injects CardOrderActivity's dependencies. It holds a provider for the presenter and, on
 * injectMembers, has the base activity injector set mPresenter from it, rejecting a null activity
 * first.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.CardOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardOrderActivity_MembersInjector
    implements MembersInjector<CardOrderActivity> {
  private final Provider<CardOrderPresenter> mPresenterProvider;

  public CardOrderActivity_MembersInjector(Provider<CardOrderPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardOrderActivity> create(
      Provider<CardOrderPresenter> mPresenterProvider) {
    return new CardOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so setting it is left to that class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
