/*
 * Injects a CardRightPresenter into a ScoreEquityFragment. The provider given to create or to the
 * constructor is stored once. Each injectMembers call rejects a null fragment, then passes the
 * fragment and that provider to the base fragment's presenter injection.
 */
package com.gallerel.cardcloud.viewU.fragment;

import com.gallerel.cardcloud.base.BaseFragment_MembersInjector;
import com.gallerel.cardcloud.prsenter.CardRightPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreEquityFragment_MembersInjector implements MembersInjector<ScoreEquityFragment> {
  private final Provider<CardRightPresenter> mPresenterProvider;

  public ScoreEquityFragment_MembersInjector(Provider<CardRightPresenter> mPresenterProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreEquityFragment> create(Provider<CardRightPresenter> mPresenterProvider) {  
      return new ScoreEquityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreEquityFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
