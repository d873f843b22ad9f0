/*
 * Provides MessageConfirmPresenter to Dagger. Every get() yields a new presenter that has already
 * been run through the members injector, and create is a static shorthand for the constructor.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageConfirmPresenter_Factory implements Factory<MessageConfirmPresenter> {
  private final MembersInjector<MessageConfirmPresenter> messageConfirmPresenterMembersInjector;

  public MessageConfirmPresenter_Factory(
      MembersInjector<MessageConfirmPresenter> messageConfirmPresenterMembersInjector) {
    // With assertions off this line does nothing, so a null injector is accepted here and only
    // fails when get() runs.
    assert messageConfirmPresenterMembersInjector != null;
    this.messageConfirmPresenterMembersInjector = messageConfirmPresenterMembersInjector;
  }

  @Override
  public MessageConfirmPresenter get() {
    return MembersInjectors.injectMembers(
        messageConfirmPresenterMembersInjector, new MessageConfirmPresenter());
  }

  public static Factory<MessageConfirmPresenter> create(
      MembersInjector<MessageConfirmPresenter> messageConfirmPresenterMembersInjector) {
    return new MessageConfirmPresenter_Factory(messageConfirmPresenterMembersInjector);
  }
}
