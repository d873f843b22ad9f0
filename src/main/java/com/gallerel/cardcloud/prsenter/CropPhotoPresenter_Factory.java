/*
 * Supplies CropPhotoPresenter objects to a Dagger graph. Each get() constructs a new presenter and
 * returns it after the stored members injector has filled its fields. create builds the factory
 * from that injector.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CropPhotoPresenter_Factory implements Factory<CropPhotoPresenter> {
  private final MembersInjector<CropPhotoPresenter> cropPhotoPresenterMembersInjector;

  public CropPhotoPresenter_Factory(
      MembersInjector<CropPhotoPresenter> cropPhotoPresenterMembersInjector) {
    // Enforced only when Java assertions are enabled; otherwise a null injector fails at the first
    // get().
    assert cropPhotoPresenterMembersInjector != null;
    this.cropPhotoPresenterMembersInjector = cropPhotoPresenterMembersInjector;
  }

  @Override
  public CropPhotoPresenter get() {
    // A new presenter on each call means every screen gets its own listener field and its own
    // subscriptions.
    return MembersInjectors.injectMembers(
        cropPhotoPresenterMembersInjector, new CropPhotoPresenter());
  }

  public static Factory<CropPhotoPresenter> create(
      MembersInjector<CropPhotoPresenter> cropPhotoPresenterMembersInjector) {
    return new CropPhotoPresenter_Factory(cropPhotoPresenterMembersInjector);
  }
}
