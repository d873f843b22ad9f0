/*
 * Sets the presenter on a ScoreMineFragment for Dagger. injectMembers rejects a null fragment and
 * passes the presenter provider to BaseFragment_MembersInjector.injectMPresenter, so the
 * fragment's presenter is set the same way as BaseFragment's.
 */
package com.gallerel.cardcloud.viewU.fragment;

import com.gallerel.cardcloud.base.BaseFragment_MembersInjector;
import com.gallerel.cardcloud.prsenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreMineFragment_MembersInjector
    implements MembersInjector<ScoreMineFragment> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public ScoreMineFragment_MembersInjector(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScoreMineFragment> create(
      Provider<MineFragmentPresenter> mPresenterProvider) {
    return new ScoreMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreMineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
