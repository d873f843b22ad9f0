/*
 * Dagger factory for BindPhonePresenter. Each get() creates a new presenter and passes it through
 * the members injector before returning it.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  public BindPhonePresenter_Factory(MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector) {
    // This is active only under enabled assertions; a null injector would otherwise surface in
    // get().
    assert bindPhonePresenterMembersInjector != null;
    this.bindPhonePresenterMembersInjector = bindPhonePresenterMembersInjector;
  }

  @Override
  public BindPhonePresenter get() {
    // Injection must follow construction so that helper is set before any request method is
    // called.
    return MembersInjectors.injectMembers(bindPhonePresenterMembersInjector, new BindPhonePresenter());
  }

  public static Factory<BindPhonePresenter> create(MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector) {
    return new BindPhonePresenter_Factory(bindPhonePresenterMembersInjector);
  }
}
