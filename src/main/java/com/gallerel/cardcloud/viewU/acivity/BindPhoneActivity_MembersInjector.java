/*
 * Supplies a BindPhoneActivity with its presenter. A Provider of BindPhonePresenter is held from
 * construction, and injectMembers passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which fills the mPresenter field that the activity's click handlers call.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector
    implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  public BindPhoneActivity_MembersInjector(
      Provider<BindPhonePresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled, so otherwise a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider) {
    return new BindPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    // A null activity is rejected before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
