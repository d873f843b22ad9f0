/*
 * Builds MineFragmentPresenter instances for Dagger. Each get call creates a new presenter with
 * the no-argument constructor, then runs the stored MembersInjector over it so its inherited
 * helper is set before the presenter is returned.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private final MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector;

  public MineFragmentPresenter_Factory(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert mineFragmentPresenterMembersInjector != null;
    this.mineFragmentPresenterMembersInjector = mineFragmentPresenterMembersInjector;
  }

  @Override
  public MineFragmentPresenter get() {
    // A new instance on every call, so each get yields a separate presenter with its own listener
    // field.
    return MembersInjectors.injectMembers(
        mineFragmentPresenterMembersInjector, new MineFragmentPresenter());
  }

  public static Factory<MineFragmentPresenter> create(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector) {
    return new MineFragmentPresenter_Factory(mineFragmentPresenterMembersInjector);
  }
}
