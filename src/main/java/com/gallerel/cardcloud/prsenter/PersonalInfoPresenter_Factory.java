/*
 * Dagger factory for PersonalInfoPresenter: each get() call constructs a new presenter and passes
 * it through MembersInjectors.injectMembers with the stored injector. It returns the presenter
 * only after its inherited fields are filled.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector;

  public PersonalInfoPresenter_Factory(
      MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector) {
    // Enforced only with Java assertions enabled; without them a null injector is kept.
    assert personalInfoPresenterMembersInjector != null;
    this.personalInfoPresenterMembersInjector = personalInfoPresenterMembersInjector;
  }

  @Override
  public PersonalInfoPresenter get() {
    return MembersInjectors.injectMembers(
        personalInfoPresenterMembersInjector, new PersonalInfoPresenter());
  }

  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector) {
    return new PersonalInfoPresenter_Factory(personalInfoPresenterMembersInjector);
  }
}
