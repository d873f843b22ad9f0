/*
 * Supplies a BeanActivity with its presenter. A Provider of SignMissionActivityPresenter is kept
 * at construction, and injectMembers hands it to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the base-class field.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.SignMissionActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeanActivity_MembersInjector
    implements MembersInjector<BeanActivity> {
  private final Provider<SignMissionActivityPresenter> mPresenterProvider;

  public BeanActivity_MembersInjector(
      Provider<SignMissionActivityPresenter> mPresenterProvider) {
    // This check is active only when Java assertions are enabled, so a null provider can be stored
    // otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BeanActivity> create(
      Provider<SignMissionActivityPresenter> mPresenterProvider) {
    return new BeanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BeanActivity instance) {
    // Rejecting a null activity here means injectMPresenter is never called with a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
