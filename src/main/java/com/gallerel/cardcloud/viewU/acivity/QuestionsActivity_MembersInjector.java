/*
 * Dagger member injector for QuestionsActivity. injectMembers throws a NullPointerException for a
 * null activity, then hands the stored presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter declared in
 * BaseActivity. create is a static factory that wraps the provider.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionsActivity_MembersInjector implements MembersInjector<QuestionsActivity> {
  private final Provider<QuestionsPresenter> mPresenterProvider;

  public QuestionsActivity_MembersInjector(Provider<QuestionsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuestionsActivity> create(
      Provider<QuestionsPresenter> mPresenterProvider) {
    return new QuestionsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
