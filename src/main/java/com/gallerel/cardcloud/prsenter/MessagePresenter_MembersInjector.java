/*
 * Fills MessagePresenter's inherited helper field as a Dagger MembersInjector. It holds the
 * Provider<RetrofitHelper> given at construction and passes it to
 * RxPresenter_MembersInjector.injectHelper for each instance it injects.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public MessagePresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MessagePresenter> create(Provider<RetrofitHelper> helperProvider) {
    return new MessagePresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    // A null target fails here with an explicit message before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
