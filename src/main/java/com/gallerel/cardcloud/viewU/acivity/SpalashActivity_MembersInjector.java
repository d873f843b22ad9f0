/*
 * Injects the presenter into a SpalashActivity for Dagger. create wraps the provider.
 * injectMembers throws NullPointerException for a null activity and otherwise hands the provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.SpalashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpalashActivity_MembersInjector implements MembersInjector<SpalashActivity> {
  private final Provider<SpalashPresenter> mPresenterProvider;

  public SpalashActivity_MembersInjector(Provider<SpalashPresenter> mPresenterProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpalashActivity> create(Provider<SpalashPresenter> mPresenterProvider) {  
      return new SpalashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpalashActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
