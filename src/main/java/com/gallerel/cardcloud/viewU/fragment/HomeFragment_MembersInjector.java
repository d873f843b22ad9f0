/*
 * Dagger members injector for HomeFragment. It stores a Provider of HomeFragentPresenter and, in
 * injectMembers, passes each non-null fragment together with that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.fragment;

import com.gallerel.cardcloud.base.BaseFragment_MembersInjector;
import com.gallerel.cardcloud.prsenter.HomeFragentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragentPresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragentPresenter> mPresenterProvider) {
    // This assert is active only when the JVM enables assertions, so otherwise a null provider
    // passes silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeFragentPresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment throws NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
