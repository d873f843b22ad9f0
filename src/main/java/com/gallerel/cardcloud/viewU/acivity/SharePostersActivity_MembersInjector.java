/*
 * Injects the presenter into a SharePostersActivity for Dagger. create wraps a presenter provider,
 * and injectMembers rejects a null activity, then hands the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which does the actual assignment.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.SharePostersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePostersActivity_MembersInjector implements MembersInjector<SharePostersActivity> {
  private final Provider<SharePostersPresenter> mPresenterProvider;

  public SharePostersActivity_MembersInjector(Provider<SharePostersPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SharePostersActivity> create(Provider<SharePostersPresenter> mPresenterProvider) {  
      return new SharePostersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SharePostersActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
