/*
 * Dagger-generated implementation of FragmentComponent that injects presenters into the app's
 * fragments. For each presenter type, initialize builds a chain of three objects. First, a
 * MembersInjector sets the presenter's RetrofitHelper from the AppComponent. Second, a Factory
 * constructs and injects the presenter. Third, a fragment MembersInjector pulls a presenter from
 * that Factory. None of these providers is wrapped in DoubleCheck, so every request creates a new
 * presenter. Builder requires both the AppComponent and the FragmentModule before build succeeds.
 */
package com.gallerel.cardcloud.dagger.componment;

import android.app.Activity;

import com.gallerel.cardcloud.dagger.module.FragmentModule;
import com.gallerel.cardcloud.dagger.module.FragmentModule_ProvideActivityFactory;
import com.gallerel.cardcloud.prsenter.CardRightPresenter;
import com.gallerel.cardcloud.prsenter.CardRightPresenter_Factory;
import com.gallerel.cardcloud.prsenter.CardRightPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.ClassroomFragmentPresenter;
import com.gallerel.cardcloud.prsenter.ClassroomFragmentPresenter_Factory;
import com.gallerel.cardcloud.prsenter.ClassroomFragmentPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.HomeFragentPresenter;
import com.gallerel.cardcloud.prsenter.HomeFragentPresenter_Factory;
import com.gallerel.cardcloud.prsenter.HomeFragentPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.MineFragmentPresenter;
import com.gallerel.cardcloud.prsenter.MineFragmentPresenter_Factory;
import com.gallerel.cardcloud.prsenter.MineFragmentPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.ScorePresenter;
import com.gallerel.cardcloud.prsenter.ScorePresenter_Factory;
import com.gallerel.cardcloud.prsenter.ScorePresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;
import com.gallerel.cardcloud.viewU.fragment.CardEquityFragment;
import com.gallerel.cardcloud.viewU.fragment.CardEquityFragment_MembersInjector;
import com.gallerel.cardcloud.viewU.fragment.ClassroomFragment;
import com.gallerel.cardcloud.viewU.fragment.ClassroomFragment_MembersInjector;
import com.gallerel.cardcloud.viewU.fragment.HomeFragment;
import com.gallerel.cardcloud.viewU.fragment.HomeFragment_MembersInjector;
import com.gallerel.cardcloud.viewU.fragment.MineFragment;
import com.gallerel.cardcloud.viewU.fragment.MineFragment_MembersInjector;
import com.gallerel.cardcloud.viewU.fragment.ScoreEquityFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreEquityFragment_MembersInjector;
import com.gallerel.cardcloud.viewU.fragment.ScoreHomeFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreHomeFragment_MembersInjector;
import com.gallerel.cardcloud.viewU.fragment.ScoreMineFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreMineFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned only in initialize and not changed afterwards. Each inject method reads
 * exactly one fragment injector.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  /**
   * Filled by the adapter in initialize and shared by all five presenter members injectors.
   */
  private Provider<RetrofitHelper> getRetrofitHelperProvider;

  private MembersInjector<HomeFragentPresenter> homeFragentPresenterMembersInjector;

  private Provider<HomeFragentPresenter> homeFragentPresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<CardRightPresenter> cardRightPresenterMembersInjector;

  private Provider<CardRightPresenter> cardRightPresenterProvider;

  private MembersInjector<CardEquityFragment> cardEquityFragmentMembersInjector;

  private MembersInjector<ClassroomFragmentPresenter> classroomFragmentPresenterMembersInjector;

  private Provider<ClassroomFragmentPresenter> classroomFragmentPresenterProvider;

  private MembersInjector<ClassroomFragment> classroomFragmentMembersInjector;

  private MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector;

  private Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<ScorePresenter> scorePresenterMembersInjector;

  private Provider<ScorePresenter> scorePresenterProvider;

  private MembersInjector<ScoreHomeFragment> scoreHomeFragmentMembersInjector;

  private MembersInjector<ScoreEquityFragment> scoreEquityFragmentMembersInjector;

  private MembersInjector<ScoreMineFragment> scoreMineFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each assignment passes in a field set by an earlier statement. Moving, say, the
   * homeFragentPresenterProvider line above its members injector would wire in null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Unscoped factory: each getActivity call asks FragmentModule again. No injector below reads
    // this provider.
    this.provideActivityProvider =
        FragmentModule_ProvideActivityFactory.create(builder.fragmentModule);

    // Adapts AppComponent's provision method into a Provider that generated injectors can use. The
    // AppComponent is captured at initialize time, and every get() calls it again; a null result
    // throws NullPointerException with the message below. When a DaggerAppComponent is behind it,
    // the helper is cached there, so all presenters share one instance.
    this.getRetrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            return Preconditions.checkNotNull(
                appComponent.getRetrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.homeFragentPresenterMembersInjector =
        HomeFragentPresenter_MembersInjector.create(getRetrofitHelperProvider);

    this.homeFragentPresenterProvider =
        HomeFragentPresenter_Factory.create(homeFragentPresenterMembersInjector);

    // Example: inject(homeFragment) calls this injector, which asks homeFragentPresenterProvider
    // for a new HomeFragentPresenter. That presenter gets the RetrofitHelper injected through
    // homeFragentPresenterMembersInjector.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homeFragentPresenterProvider);

    this.cardRightPresenterMembersInjector =
        CardRightPresenter_MembersInjector.create(getRetrofitHelperProvider);

    this.cardRightPresenterProvider =
        CardRightPresenter_Factory.create(cardRightPresenterMembersInjector);

    this.cardEquityFragmentMembersInjector =
        CardEquityFragment_MembersInjector.create(cardRightPresenterProvider);

    this.classroomFragmentPresenterMembersInjector =
        ClassroomFragmentPresenter_MembersInjector.create(getRetrofitHelperProvider);

    this.classroomFragmentPresenterProvider =
        ClassroomFragmentPresenter_Factory.create(classroomFragmentPresenterMembersInjector);

    this.classroomFragmentMembersInjector =
        ClassroomFragment_MembersInjector.create(classroomFragmentPresenterProvider);

    this.mineFragmentPresenterMembersInjector =
        MineFragmentPresenter_MembersInjector.create(getRetrofitHelperProvider);

    this.mineFragmentPresenterProvider =
        MineFragmentPresenter_Factory.create(mineFragmentPresenterMembersInjector);

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(mineFragmentPresenterProvider);

    this.scorePresenterMembersInjector =
        ScorePresenter_MembersInjector.create(getRetrofitHelperProvider);

    // ScorePresenter has a single consumer, ScoreHomeFragment.
    this.scorePresenterProvider = ScorePresenter_Factory.create(scorePresenterMembersInjector);

    this.scoreHomeFragmentMembersInjector =
        ScoreHomeFragment_MembersInjector.create(scorePresenterProvider);

    // ScoreEquityFragment shares CardEquityFragment's presenter type and provider, though each
    // injection still gets its own CardRightPresenter instance.
    this.scoreEquityFragmentMembersInjector =
        ScoreEquityFragment_MembersInjector.create(cardRightPresenterProvider);

    // Likewise, ScoreMineFragment reuses the MineFragmentPresenter provider.
    this.scoreMineFragmentMembersInjector =
        ScoreMineFragment_MembersInjector.create(mineFragmentPresenterProvider);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Injecting the same fragment twice replaces its presenter with a fresh one, because the
   * provider is unscoped.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(CardEquityFragment cardEquityFragment) {
    cardEquityFragmentMembersInjector.injectMembers(cardEquityFragment);
  }

  @Override
  public void inject(ClassroomFragment classroomFragment) {
    classroomFragmentMembersInjector.injectMembers(classroomFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(ScoreHomeFragment scoreHomeFragment) {
    scoreHomeFragmentMembersInjector.injectMembers(scoreHomeFragment);
  }

  @Override
  public void inject(ScoreEquityFragment scoreEquityFragment) {
    scoreEquityFragmentMembersInjector.injectMembers(scoreEquityFragment);
  }

  @Override
  public void inject(ScoreMineFragment scoreMineFragment) {
    scoreMineFragmentMembersInjector.injectMembers(scoreMineFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Checks FragmentModule first, so when neither was set the exception names FragmentModule
     * only. Both are mandatory, because unlike ApiModule in DaggerAppComponent, no default is
     * created here.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately rather than at build.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * One AppComponent can back many fragment components, which then share whatever it caches.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
