/*
 * Fills the presenter field of the photo cropping screen through the base activity's injector and
 * a stored presenter provider.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.CropPhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropPhotoActivity_MembersInjector implements MembersInjector<CropPhotoActivity> {
  private final Provider<CropPhotoPresenter> mPresenterProvider;

  public CropPhotoActivity_MembersInjector(Provider<CropPhotoPresenter> mPresenterProvider) {
    // Enforced only when assertions are enabled; a null provider otherwise surfaces at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CropPhotoActivity> create(Provider<CropPhotoPresenter> mPresenterProvider) {
      return new CropPhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CropPhotoActivity instance) {
    // A null instance is rejected with an explicit message before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, so the base injector decides when a presenter is
    // obtained.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
