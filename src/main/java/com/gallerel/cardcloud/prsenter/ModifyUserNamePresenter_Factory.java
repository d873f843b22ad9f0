/*
 * Provides ModifyUserNamePresenter objects to Dagger. Every get call constructs a new presenter,
 * runs the MembersInjector given at construction over it to set the inherited helper, and returns
 * the injected instance. create wraps the constructor.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyUserNamePresenter_Factory
    implements Factory<ModifyUserNamePresenter> {
  private final MembersInjector<ModifyUserNamePresenter> modifyUserNamePresenterMembersInjector;

  public ModifyUserNamePresenter_Factory(
      MembersInjector<ModifyUserNamePresenter> modifyUserNamePresenterMembersInjector) {
    // Checked only with assertions enabled.
    assert modifyUserNamePresenterMembersInjector != null;
    this.modifyUserNamePresenterMembersInjector = modifyUserNamePresenterMembersInjector;
  }

  @Override
  public ModifyUserNamePresenter get() {
    return MembersInjectors.injectMembers(
        modifyUserNamePresenterMembersInjector, new ModifyUserNamePresenter());
  }

  public static Factory<ModifyUserNamePresenter> create(
      MembersInjector<ModifyUserNamePresenter> modifyUserNamePresenterMembersInjector) {
    return new ModifyUserNamePresenter_Factory(modifyUserNamePresenterMembersInjector);
  }
}
