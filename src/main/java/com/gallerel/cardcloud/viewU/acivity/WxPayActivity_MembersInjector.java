package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.WxPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only the presenter field inherited from BaseActivity is injected into this activity.
 */
public final class WxPayActivity_MembersInjector implements MembersInjector<WxPayActivity> {
  private final Provider<WxPayPresenter> mPresenterProvider;

  public WxPayActivity_MembersInjector(Provider<WxPayPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WxPayActivity> create(Provider<WxPayPresenter> mPresenterProvider) {
    return new WxPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxPayActivity instance) {
    // A null target fails fast here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
