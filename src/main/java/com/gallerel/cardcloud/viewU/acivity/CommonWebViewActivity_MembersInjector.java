/*
 * Fills the presenter field of the web page screen by passing a presenter provider to the base
 * activity's injector.
 */
package com.gallerel.cardcloud.viewU.acivity;

import com.gallerel.cardcloud.base.BaseActivity_MembersInjector;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonWebViewActivity_MembersInjector implements MembersInjector<CommonWebViewActivity> {
  private final Provider<QuestionsPresenter> mPresenterProvider;

  public CommonWebViewActivity_MembersInjector(Provider<QuestionsPresenter> mPresenterProvider) {
    // Asserts run only when enabled, so without them a null provider is stored and fails only at
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonWebViewActivity> create(Provider<QuestionsPresenter> mPresenterProvider) {
      return new CommonWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonWebViewActivity instance) {
    // Injecting into null fails immediately with a message, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector does the assignment, so this class adds only the null check and the
    // presenter type.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
