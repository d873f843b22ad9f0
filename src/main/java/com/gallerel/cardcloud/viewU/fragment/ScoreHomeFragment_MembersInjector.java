/*
 * Injects a ScorePresenter into a ScoreHomeFragment. Each injectMembers call rejects a null
 * fragment, then passes the fragment and the stored provider to the base fragment's presenter
 * injection.
 */
package com.gallerel.cardcloud.viewU.fragment;

import com.gallerel.cardcloud.base.BaseFragment_MembersInjector;
import com.gallerel.cardcloud.prsenter.ScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreHomeFragment_MembersInjector implements MembersInjector<ScoreHomeFragment> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScoreHomeFragment_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored
    // without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreHomeFragment> create(Provider<ScorePresenter> mPresenterProvider) {  
      return new ScoreHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreHomeFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
