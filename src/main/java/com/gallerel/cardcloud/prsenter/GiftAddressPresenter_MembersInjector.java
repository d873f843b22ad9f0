/*
 * Injects a GiftAddressPresenter from a RetrofitHelper provider held since construction. Each
 * injectMembers call rejects a null instance with an explicit exception. It then forwards the
 * instance and the provider to RxPresenter_MembersInjector.injectHelper, the sole injection step
 * for this type.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftAddressPresenter_MembersInjector
    implements MembersInjector<GiftAddressPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public GiftAddressPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<GiftAddressPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new GiftAddressPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(GiftAddressPresenter instance) {
    if (instance == null) {
      // Fails fast with a clear message rather than letting the base injector hit the null
      // reference.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is forwarded unchanged, so the base injector obtains the helper from it itself.
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
