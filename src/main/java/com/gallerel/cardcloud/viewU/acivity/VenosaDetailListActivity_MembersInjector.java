/*
 * Dagger members injector for VenosaDetailListActivity. injectMembers rejects a null instance and
 * then sets the inherited presenter from mPresenterProvider through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.VenosaDetailsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VenosaDetailListActivity_MembersInjector
    implements MembersInjector<VenosaDetailListActivity> {
  private final Provider<VenosaDetailsListPresenter> mPresenterProvider;

  public VenosaDetailListActivity_MembersInjector(
      Provider<VenosaDetailsListPresenter> mPresenterProvider) {
    // This runs only with Java assertions enabled, so in normal runs a null provider is not
    // stopped here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VenosaDetailListActivity> create(
      Provider<VenosaDetailsListPresenter> mPresenterProvider) {
    // Static factory that just calls the constructor.
    return new VenosaDetailListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VenosaDetailListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
