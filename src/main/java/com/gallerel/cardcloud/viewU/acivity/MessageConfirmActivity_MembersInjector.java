/*
 * Dagger members injector for MessageConfirmActivity: it holds a MessageConfirmPresenter provider,
 * and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter for the presenter step.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.MessageConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageConfirmActivity_MembersInjector implements MembersInjector<MessageConfirmActivity> {
  private final Provider<MessageConfirmPresenter> mPresenterProvider;

  /**
   * The provider is stored once and reused for every activity this injector handles.
   */
  public MessageConfirmActivity_MembersInjector(Provider<MessageConfirmPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageConfirmActivity> create(
      Provider<MessageConfirmPresenter> mPresenterProvider) {
    return new MessageConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageConfirmActivity instance) {
    // A null activity triggers an explicit NullPointerException before any delegation happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
