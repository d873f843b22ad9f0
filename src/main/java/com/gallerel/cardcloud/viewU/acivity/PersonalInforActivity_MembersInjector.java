/*
 * Injects a PersonalInfoPresenter provider into a PersonalInforActivity for Dagger. create wraps
 * the provider, and injectMembers hands it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInforActivity_MembersInjector implements MembersInjector<PersonalInforActivity> {
  private final Provider<PersonalInfoPresenter> mPresenterProvider;

  public PersonalInforActivity_MembersInjector(Provider<PersonalInfoPresenter> mPresenterProvider) {  
      // This null check runs only when Java assertions are enabled, so in other runs a null
      // provider is kept as given.
      assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInforActivity> create(
      Provider<PersonalInfoPresenter> mPresenterProvider) {
      return new PersonalInforActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInforActivity instance) {  
    // A null activity fails here with a NullPointerException, so the shared helper never receives
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
