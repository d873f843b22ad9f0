/*
 * Fills the presenter of a CardEquityFragment for Dagger. It holds a Provider of
 * CardRightPresenter and, for each fragment passed to injectMembers, hands the fragment and that
 * provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.fragment;

import com.gallerel.cardcloud.base.BaseFragment_MembersInjector;
import com.gallerel.cardcloud.prsenter.CardRightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardEquityFragment_MembersInjector implements MembersInjector<CardEquityFragment> {
  private final Provider<CardRightPresenter> mPresenterProvider;

  public CardEquityFragment_MembersInjector(Provider<CardRightPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardEquityFragment> create(Provider<CardRightPresenter> mPresenterProvider) {
    return new CardEquityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardEquityFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
