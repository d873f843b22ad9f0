/*
 * Dagger factory for PostersTwoPresenter: get() returns a freshly constructed presenter on every
 * call. Before returning it, MembersInjectors.injectMembers runs the stored injector on it and
 * hands the same instance back.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PostersTwoPresenter_Factory implements Factory<PostersTwoPresenter> {
  private final MembersInjector<PostersTwoPresenter> postersTwoPresenterMembersInjector;

  public PostersTwoPresenter_Factory(
      MembersInjector<PostersTwoPresenter> postersTwoPresenterMembersInjector) {
    // Active only when Java assertions are enabled; otherwise null passes and is stored.
    assert postersTwoPresenterMembersInjector != null;
    this.postersTwoPresenterMembersInjector = postersTwoPresenterMembersInjector;
  }

  @Override
  public PostersTwoPresenter get() {
    return MembersInjectors.injectMembers(
        postersTwoPresenterMembersInjector, new PostersTwoPresenter());
  }

  public static Factory<PostersTwoPresenter> create(
      MembersInjector<PostersTwoPresenter> postersTwoPresenterMembersInjector) {
    return new PostersTwoPresenter_Factory(postersTwoPresenterMembersInjector);
  }
}
