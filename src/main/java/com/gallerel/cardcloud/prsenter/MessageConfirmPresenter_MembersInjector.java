/*
 * Dagger members injector for MessageConfirmPresenter. It only forwards to
 * RxPresenter_MembersInjector.injectHelper with its RetrofitHelper provider, the one dependency
 * the presenter's requests use.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageConfirmPresenter_MembersInjector
    implements MembersInjector<MessageConfirmPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public MessageConfirmPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MessageConfirmPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new MessageConfirmPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(MessageConfirmPresenter instance) {
    // Guards against a null presenter before any delegation, so the error points at the caller's
    // bad argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
