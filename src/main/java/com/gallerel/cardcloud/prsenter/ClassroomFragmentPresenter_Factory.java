package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a new ClassroomFragmentPresenter and injects its members before returning it,
 * so every caller gets its own presenter and listener.
 */
public final class ClassroomFragmentPresenter_Factory
    implements Factory<ClassroomFragmentPresenter> {
  private final MembersInjector<ClassroomFragmentPresenter>
      classroomFragmentPresenterMembersInjector;

  public ClassroomFragmentPresenter_Factory(
      MembersInjector<ClassroomFragmentPresenter> classroomFragmentPresenterMembersInjector) {
    // This is only checked when assertions are enabled; otherwise a null injector is kept.
    assert classroomFragmentPresenterMembersInjector != null;
    this.classroomFragmentPresenterMembersInjector = classroomFragmentPresenterMembersInjector;
  }

  @Override
  public ClassroomFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        classroomFragmentPresenterMembersInjector, new ClassroomFragmentPresenter());
  }

  public static Factory<ClassroomFragmentPresenter> create(
      MembersInjector<ClassroomFragmentPresenter> classroomFragmentPresenterMembersInjector) {
    return new ClassroomFragmentPresenter_Factory(classroomFragmentPresenterMembersInjector);
  }
}
