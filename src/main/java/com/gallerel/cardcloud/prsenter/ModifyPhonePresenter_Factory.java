/*
 * Creates ModifyPhonePresenter objects on demand for Dagger. get builds a fresh presenter with the
 * no-argument constructor, applies the stored MembersInjector to fill its inherited helper, and
 * returns it, so each call yields a separate instance.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final MembersInjector<ModifyPhonePresenter> modifyPhonePresenterMembersInjector;

  public ModifyPhonePresenter_Factory(
      MembersInjector<ModifyPhonePresenter> modifyPhonePresenterMembersInjector) {
    // Active only with assertions enabled.
    assert modifyPhonePresenterMembersInjector != null;
    this.modifyPhonePresenterMembersInjector = modifyPhonePresenterMembersInjector;
  }

  @Override
  public ModifyPhonePresenter get() {
    // Injection runs before the presenter is returned to the caller.
    return MembersInjectors.injectMembers(
        modifyPhonePresenterMembersInjector, new ModifyPhonePresenter());
  }

  public static Factory<ModifyPhonePresenter> create(
      MembersInjector<ModifyPhonePresenter> modifyPhonePresenterMembersInjector) {
    return new ModifyPhonePresenter_Factory(modifyPhonePresenterMembersInjector);
  }
}
