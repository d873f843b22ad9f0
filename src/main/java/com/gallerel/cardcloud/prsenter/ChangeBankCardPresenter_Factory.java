/*
 * Supplies ChangeBankCardPresenter objects to a Dagger graph. Each get() builds a fresh presenter
 * with its no-argument constructor and passes it through the stored members injector, which fills
 * its fields before it is returned. create is the static way to build the factory from that
 * injector.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeBankCardPresenter_Factory implements Factory<ChangeBankCardPresenter> {
  private final MembersInjector<ChangeBankCardPresenter> changeBankCardPresenterMembersInjector;

  public ChangeBankCardPresenter_Factory(
      MembersInjector<ChangeBankCardPresenter> changeBankCardPresenterMembersInjector) {
    // A Java assert runs only when assertions are enabled; otherwise a null injector is stored and
    // fails only when get() first uses it.
    assert changeBankCardPresenterMembersInjector != null;
    this.changeBankCardPresenterMembersInjector = changeBankCardPresenterMembersInjector;
  }

  @Override
  public ChangeBankCardPresenter get() {
    // MembersInjectors.injectMembers injects into the new presenter and returns that same object,
    // so no instance is ever shared between two get() calls.
    return MembersInjectors.injectMembers(
        changeBankCardPresenterMembersInjector, new ChangeBankCardPresenter());
  }

  public static Factory<ChangeBankCardPresenter> create(
      MembersInjector<ChangeBankCardPresenter> changeBankCardPresenterMembersInjector) {
    return new ChangeBankCardPresenter_Factory(changeBankCardPresenterMembersInjector);
  }
}
