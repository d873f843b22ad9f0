/*
 * Builds ScorePresenter instances for Dagger. Each get call constructs a new presenter with the
 * no-argument constructor and then runs the members injector over it, so every call returns a
 * fresh, separately injected instance.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScorePresenter_Factory implements Factory<ScorePresenter> {
  private final MembersInjector<ScorePresenter> scorePresenterMembersInjector;

  public ScorePresenter_Factory(MembersInjector<ScorePresenter> scorePresenterMembersInjector) {
    // The assert runs only when Java assertions are enabled; otherwise a null injector is stored
    // unchecked.
    assert scorePresenterMembersInjector != null;
    this.scorePresenterMembersInjector = scorePresenterMembersInjector;
  }

  @Override
  public ScorePresenter get() {
    return MembersInjectors.injectMembers(
        scorePresenterMembersInjector, new ScorePresenter());
  }

  public static Factory<ScorePresenter> create(
      MembersInjector<ScorePresenter> scorePresenterMembersInjector) {
    return new ScorePresenter_Factory(scorePresenterMembersInjector);
  }
}
