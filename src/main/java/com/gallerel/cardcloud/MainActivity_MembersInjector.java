/*
 * Dagger injector for MainActivity. injectMembers rejects a null instance, then sets the inherited
 * mPresenter field to a MainActivityPresenter taken from the provider, using the static helper in
 * BaseActivity_MembersInjector.
 */
package com.gallerel.cardcloud;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.MainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainActivityPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainActivityPresenter> mPresenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainActivityPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
