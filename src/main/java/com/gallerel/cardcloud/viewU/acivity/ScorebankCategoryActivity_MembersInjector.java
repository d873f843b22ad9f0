/*
 * Injects the presenter into a ScorebankCategoryActivity by handing off to the BaseActivity
 * injector, which sets the inherited mPresenter from the given provider. create and the
 * constructor only store the provider. injectMembers does the injection and rejects a null
 * activity.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.ScorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScorebankCategoryActivity_MembersInjector implements MembersInjector<ScorebankCategoryActivity> {
  private final Provider<ScorePresenter> mPresenterProvider;

  public ScorebankCategoryActivity_MembersInjector(Provider<ScorePresenter> mPresenterProvider) {  
    // This assert runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScorebankCategoryActivity> create(Provider<ScorePresenter> mPresenterProvider) {  
      return new ScorebankCategoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScorebankCategoryActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
