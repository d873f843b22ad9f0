/*
 * Dagger members injector for ClassroomFragment. It keeps a Provider of ClassroomFragmentPresenter
 * and, in injectMembers, passes each non-null fragment with that provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.gallerel.cardcloud.viewU.fragment;

import com.gallerel.cardcloud.base.BaseFragment_MembersInjector;
import com.gallerel.cardcloud.prsenter.ClassroomFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassroomFragment_MembersInjector implements MembersInjector<ClassroomFragment> {
  private final Provider<ClassroomFragmentPresenter> mPresenterProvider;

  public ClassroomFragment_MembersInjector(Provider<ClassroomFragmentPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled, so without them a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassroomFragment> create(Provider<ClassroomFragmentPresenter> mPresenterProvider) {
    return new ClassroomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassroomFragment instance) {
    // Throws NullPointerException for a null fragment before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
