/*
 * Supplies the dependency declared on ScorePresenter's RxPresenter base. injectMembers checks the
 * instance, then hands it and the RetrofitHelper provider to
 * RxPresenter_MembersInjector.injectHelper, which performs the base-class injection of the helper
 * that the request methods call.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScorePresenter_MembersInjector
    implements MembersInjector<ScorePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ScorePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ScorePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new ScorePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ScorePresenter instance) {
    if (instance == null) {
      // A null target fails fast with a NullPointerException and never reaches the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
