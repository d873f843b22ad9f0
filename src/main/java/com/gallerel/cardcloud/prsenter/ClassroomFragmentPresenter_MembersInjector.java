package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only injection passes helperProvider to RxPresenter_MembersInjector.injectHelper for the
 * given presenter.
 */
public final class ClassroomFragmentPresenter_MembersInjector
    implements MembersInjector<ClassroomFragmentPresenter> {
  private final Provider<RetrofitHelper> helperProvider;

  public ClassroomFragmentPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ClassroomFragmentPresenter> create(
      Provider<RetrofitHelper> helperProvider) {
    return new ClassroomFragmentPresenter_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ClassroomFragmentPresenter instance) {
    // Rejects a null instance with a clear message before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
  }
}
