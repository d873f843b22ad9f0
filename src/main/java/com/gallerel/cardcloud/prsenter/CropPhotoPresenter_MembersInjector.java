/*
 * Injects a CropPhotoPresenter from a RetrofitHelper provider kept since construction.
 * injectMembers refuses a null instance, then forwards the instance and the provider to
 * RxPresenter_MembersInjector.injectHelper. That delegation is the whole of the injection, since
 * the subclass adds no injectable members.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropPhotoPresenter_MembersInjector
    implements MembersInjector<CropPhotoPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public CropPhotoPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<CropPhotoPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new CropPhotoPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(CropPhotoPresenter instance) {
    if (instance == null) {
      // The explicit exception stops a null reference from reaching the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, so the base injector chooses when to call get().
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
