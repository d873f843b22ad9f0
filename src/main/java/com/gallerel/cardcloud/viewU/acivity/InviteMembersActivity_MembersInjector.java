/*
 * Dagger members injector for InviteMembersActivity: it stores an InviteMembersPresenter provider
 * and, when injectMembers runs, delegates the presenter step to
 * BaseActivity_MembersInjector.injectMPresenter with the activity and that provider.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.InviteMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteMembersActivity_MembersInjector
    implements MembersInjector<InviteMembersActivity> {
  private final Provider<InviteMembersPresenter> mPresenterProvider;

  public InviteMembersActivity_MembersInjector(
      Provider<InviteMembersPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create is a static factory that does nothing beyond calling the constructor.
   */
  public static MembersInjector<InviteMembersActivity> create(
      Provider<InviteMembersPresenter> mPresenterProvider) {
    return new InviteMembersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteMembersActivity instance) {
    // Injecting into a null reference is rejected with an explicit exception rather than passed
    // on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
