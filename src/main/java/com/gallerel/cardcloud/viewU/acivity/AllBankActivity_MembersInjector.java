/*
 * Supplies an AllBankActivity with its presenter. The constructor keeps a Provider of
 * InviteMembersPresenter, and injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which performs the assignment on the base-class
 * field.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.InviteMembersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBankActivity_MembersInjector
    implements MembersInjector<AllBankActivity> {
  private final Provider<InviteMembersPresenter> mPresenterProvider;

  public AllBankActivity_MembersInjector(
      Provider<InviteMembersPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllBankActivity> create(
      Provider<InviteMembersPresenter> mPresenterProvider) {
    return new AllBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllBankActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
