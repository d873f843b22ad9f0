/*
 * Dagger member injector for PostersTwoActivity. injectMembers rejects a null activity with a
 * NullPointerException, then passes the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter that BaseActivity
 * declares. create is a static factory that wraps the provider.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.PostersTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostersTwoActivity_MembersInjector implements MembersInjector<PostersTwoActivity> {
  private final Provider<PostersTwoPresenter> mPresenterProvider;

  public PostersTwoActivity_MembersInjector(Provider<PostersTwoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostersTwoActivity> create(
      Provider<PostersTwoPresenter> mPresenterProvider) {
    return new PostersTwoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostersTwoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
