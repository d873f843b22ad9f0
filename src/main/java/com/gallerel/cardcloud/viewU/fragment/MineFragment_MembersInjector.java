/*
 * Dagger members injector for MineFragment. It keeps a Provider of MineFragmentPresenter and, in
 * injectMembers, gives each non-null fragment together with that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.fragment;

import com.gallerel.cardcloud.base.BaseFragment_MembersInjector;
import com.gallerel.cardcloud.prsenter.MineFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MineFragmentPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MineFragmentPresenter> mPresenterProvider) {
    // This assert is evaluated only with assertions enabled, so otherwise a null provider is
    // stored as-is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MineFragmentPresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment is refused with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
