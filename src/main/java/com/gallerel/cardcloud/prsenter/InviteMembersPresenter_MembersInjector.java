/*
 * Injects InviteMembersPresenter by delegating to the base presenter's injector with a
 * RetrofitHelper provider. Nothing specific to this subclass is injected, because the presenter
 * declares no injected fields of its own.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteMembersPresenter_MembersInjector
    implements MembersInjector<InviteMembersPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public InviteMembersPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<InviteMembersPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new InviteMembersPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(InviteMembersPresenter instance) {
    // A null target throws NullPointerException at once instead of being passed on to
    // injectHelper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
