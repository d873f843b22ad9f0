/*
 * Dagger factory for QuestionsPresenter: each get() constructs a new presenter and runs the stored
 * members injector on it via MembersInjectors.injectMembers. It then returns that same instance
 * with its inherited fields in place.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionsPresenter_Factory implements Factory<QuestionsPresenter> {
  private final MembersInjector<QuestionsPresenter> questionsPresenterMembersInjector;

  public QuestionsPresenter_Factory(
      MembersInjector<QuestionsPresenter> questionsPresenterMembersInjector) {
    // Takes effect only when Java assertions are enabled; otherwise a null injector is accepted.
    assert questionsPresenterMembersInjector != null;
    this.questionsPresenterMembersInjector = questionsPresenterMembersInjector;
  }

  @Override
  public QuestionsPresenter get() {
    return MembersInjectors.injectMembers(
        questionsPresenterMembersInjector, new QuestionsPresenter());
  }

  public static Factory<QuestionsPresenter> create(
      MembersInjector<QuestionsPresenter> questionsPresenterMembersInjector) {
    return new QuestionsPresenter_Factory(questionsPresenterMembersInjector);
  }
}
