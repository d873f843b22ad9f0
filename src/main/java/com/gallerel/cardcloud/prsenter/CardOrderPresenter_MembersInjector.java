/*
 * Dagger members injector for CardOrderPresenter. It fills the helper field inherited from
 * RxPresenter from the RetrofitHelper provider by delegating to RxPresenter's static injector
 * method.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardOrderPresenter_MembersInjector
    implements MembersInjector<CardOrderPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public CardOrderPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // The null check applies only with assertions enabled.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<CardOrderPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new CardOrderPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(CardOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection here sets only helper; the listener is left to setListener.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
