/*
 * Wires presenters into Android activities with Dagger 2. A single RetrofitHelper provider, which
 * reads from the supplied AppComponent, is the root. Each presenter's members injector is built
 * from that provider, each presenter factory is built from that injector, and each activity's
 * members injector is built from that factory. The Builder must receive an AppComponent before
 * build(); the constructor then runs initialize() once, which builds every link in dependency
 * order. After that, each inject(...) overload hands an activity to its injector. Several
 * activities have no presenter of their own and reuse another screen's presenter provider.
 */
package com.gallerel.cardcloud.dagger.componment;

import com.gallerel.cardcloud.MainActivity;
import com.gallerel.cardcloud.MainActivity_MembersInjector;
import com.gallerel.cardcloud.dagger.module.ActivityModule;
import com.gallerel.cardcloud.prsenter.BigQRCodePresenter;
import com.gallerel.cardcloud.prsenter.BigQRCodePresenter_Factory;
import com.gallerel.cardcloud.prsenter.BigQRCodePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.BindPhonePresenter;
import com.gallerel.cardcloud.prsenter.BindPhonePresenter_Factory;
import com.gallerel.cardcloud.prsenter.BindPhonePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.CardOrderPresenter;
import com.gallerel.cardcloud.prsenter.CardOrderPresenter_Factory;
import com.gallerel.cardcloud.prsenter.CardOrderPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.CertificationPresenter;
import com.gallerel.cardcloud.prsenter.CertificationPresenter_Factory;
import com.gallerel.cardcloud.prsenter.CertificationPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.ChangeBankCardPresenter;
import com.gallerel.cardcloud.prsenter.ChangeBankCardPresenter_Factory;
import com.gallerel.cardcloud.prsenter.ChangeBankCardPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.ConnectServicePresenter;
import com.gallerel.cardcloud.prsenter.ConnectServicePresenter_Factory;
import com.gallerel.cardcloud.prsenter.ConnectServicePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.CropPhotoPresenter;
import com.gallerel.cardcloud.prsenter.CropPhotoPresenter_Factory;
import com.gallerel.cardcloud.prsenter.CropPhotoPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.GiftAddressPresenter;
import com.gallerel.cardcloud.prsenter.GiftAddressPresenter_Factory;
import com.gallerel.cardcloud.prsenter.GiftAddressPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.InviteMembersPresenter;
import com.gallerel.cardcloud.prsenter.InviteMembersPresenter_Factory;
import com.gallerel.cardcloud.prsenter.InviteMembersPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.LoginPresenter;
import com.gallerel.cardcloud.prsenter.LoginPresenter_Factory;
import com.gallerel.cardcloud.prsenter.LoginPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.MainActivityPresenter;
import com.gallerel.cardcloud.prsenter.MainActivityPresenter_Factory;
import com.gallerel.cardcloud.prsenter.MainActivityPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.MessageConfirmPresenter;
import com.gallerel.cardcloud.prsenter.MessageConfirmPresenter_Factory;
import com.gallerel.cardcloud.prsenter.MessageConfirmPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.MessagePresenter;
import com.gallerel.cardcloud.prsenter.MessagePresenter_Factory;
import com.gallerel.cardcloud.prsenter.MessagePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.ModifyPhonePresenter;
import com.gallerel.cardcloud.prsenter.ModifyPhonePresenter_Factory;
import com.gallerel.cardcloud.prsenter.ModifyPhonePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.ModifyUserNamePresenter;
import com.gallerel.cardcloud.prsenter.ModifyUserNamePresenter_Factory;
import com.gallerel.cardcloud.prsenter.ModifyUserNamePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.NinePrizePresenter;
import com.gallerel.cardcloud.prsenter.NinePrizePresenter_Factory;
import com.gallerel.cardcloud.prsenter.NinePrizePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.PerformanceDetailPresenter;
import com.gallerel.cardcloud.prsenter.PerformanceDetailPresenter_Factory;
import com.gallerel.cardcloud.prsenter.PerformanceDetailPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.PersonalInfoPresenter;
import com.gallerel.cardcloud.prsenter.PersonalInfoPresenter_Factory;
import com.gallerel.cardcloud.prsenter.PersonalInfoPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.PostersTwoPresenter;
import com.gallerel.cardcloud.prsenter.PostersTwoPresenter_Factory;
import com.gallerel.cardcloud.prsenter.PostersTwoPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter_Factory;
import com.gallerel.cardcloud.prsenter.QuestionsPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.RegisterPresenter;
import com.gallerel.cardcloud.prsenter.RegisterPresenter_Factory;
import com.gallerel.cardcloud.prsenter.RegisterPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.ScorePresenter;
import com.gallerel.cardcloud.prsenter.ScorePresenter_Factory;
import com.gallerel.cardcloud.prsenter.ScorePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.SharePostersPresenter;
import com.gallerel.cardcloud.prsenter.SharePostersPresenter_Factory;
import com.gallerel.cardcloud.prsenter.SharePostersPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.SignMissionActivityPresenter;
import com.gallerel.cardcloud.prsenter.SignMissionActivityPresenter_Factory;
import com.gallerel.cardcloud.prsenter.SignMissionActivityPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.SpalashPresenter;
import com.gallerel.cardcloud.prsenter.SpalashPresenter_Factory;
import com.gallerel.cardcloud.prsenter.SpalashPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.SystemSettingPresenter;
import com.gallerel.cardcloud.prsenter.SystemSettingPresenter_Factory;
import com.gallerel.cardcloud.prsenter.SystemSettingPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.VenosaDetailsListPresenter;
import com.gallerel.cardcloud.prsenter.VenosaDetailsListPresenter_Factory;
import com.gallerel.cardcloud.prsenter.VenosaDetailsListPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawInfoPresenter;
import com.gallerel.cardcloud.prsenter.WithDrawInfoPresenter_Factory;
import com.gallerel.cardcloud.prsenter.WithDrawInfoPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawListActivityPresenter;
import com.gallerel.cardcloud.prsenter.WithDrawListActivityPresenter_Factory;
import com.gallerel.cardcloud.prsenter.WithDrawListActivityPresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawThreePresenter;
import com.gallerel.cardcloud.prsenter.WithDrawThreePresenter_Factory;
import com.gallerel.cardcloud.prsenter.WithDrawThreePresenter_MembersInjector;
import com.gallerel.cardcloud.prsenter.WithDrawTwoPresenter;
import com.gallerel.cardcloud.prsenter.WithDrawTwoPresenter_Factory;
import com.gallerel.cardcloud.prsenter.WithDrawTwoPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.BeanActivity;
import com.gallerel.cardcloud.viewU.acivity.BeanActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.BigQRCodeActivity;
import com.gallerel.cardcloud.viewU.acivity.BigQRCodeActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.BindPhoneActivity;
import com.gallerel.cardcloud.viewU.acivity.BindPhoneActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.CardOrderActivity;
import com.gallerel.cardcloud.viewU.acivity.CardOrderActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ChangeBankCardActivity;
import com.gallerel.cardcloud.viewU.acivity.ChangeBankCardActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ChangeLoginPwdActivity;
import com.gallerel.cardcloud.viewU.acivity.ChangeLoginPwdActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ConnectServiceActivity;
import com.gallerel.cardcloud.viewU.acivity.ConnectServiceActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.CropPhotoActivity;
import com.gallerel.cardcloud.viewU.acivity.CropPhotoActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.GiftAddressActivity;
import com.gallerel.cardcloud.viewU.acivity.GiftAddressActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.MessageConfirmActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageConfirmActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ModifyPhoneActivity;
import com.gallerel.cardcloud.viewU.acivity.ModifyPhoneActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ModifyUserNameActivity;
import com.gallerel.cardcloud.viewU.acivity.ModifyUserNameActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.MyTeamActivity;
import com.gallerel.cardcloud.viewU.acivity.MyTeamActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.OutInListActivity;
import com.gallerel.cardcloud.viewU.acivity.OutInListActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.PerformanceDetailActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.PostersTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.PostersTwoActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.QuestionsActivity;
import com.gallerel.cardcloud.viewU.acivity.QuestionsActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.RegisterActivity;
import com.gallerel.cardcloud.viewU.acivity.RegisterActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ScorebankCategoryActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankCategoryActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.ScorebankOrderActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankOrderActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.SharePostersActivity;
import com.gallerel.cardcloud.viewU.acivity.SharePostersActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.SpalashActivity;
import com.gallerel.cardcloud.viewU.acivity.SpalashActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.VenosaDetailListActivity;
import com.gallerel.cardcloud.viewU.acivity.VenosaDetailListActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.WithDrawInfoActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawInfoActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.WithDrawListActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawListActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity_MembersInjector;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one injector or provider per link of the graph. Only
 * initialize() assigns these fields, and only the constructor calls it, so they are set once per
 * component instance and not changed afterwards. No scoping wrapper is placed around any provider
 * here, so nothing in this class caches a presenter or a RetrofitHelper between calls.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Root of the graph: every presenter members injector created in initialize() receives this
   * provider, so all presenters get their RetrofitHelper through the same AppComponent accessor.
   */
  private Provider<RetrofitHelper> getRetrofitHelperProvider;

  /**
   * Fields follow a repeating pattern per screen: a MembersInjector for the presenter, a Provider
   * for the presenter built from that injector, and a MembersInjector for the activity built from
   * that provider; screens that reuse another presenter have only the activity field.
   */
  private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  /**
   * LoginPresenter has an injector and provider but no activity of the same name; its provider
   * feeds ChangeLoginPwdActivity and LoginTwoActivity instead.
   */
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Shared by two activity injectors, so it must be assigned before either of them is created in
   * initialize().
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<NinePrizePresenter> ninePrizePresenterMembersInjector;

  private Provider<NinePrizePresenter> ninePrizePresenterProvider;

  private MembersInjector<NinePrizeActivity> ninePrizeActivityMembersInjector;

  private MembersInjector<InviteMembersPresenter> inviteMembersPresenterMembersInjector;

  private Provider<InviteMembersPresenter> inviteMembersPresenterProvider;

  private MembersInjector<InviteMembersActivity> inviteMembersActivityMembersInjector;

  private MembersInjector<BigQRCodePresenter> bigQRCodePresenterMembersInjector;

  private Provider<BigQRCodePresenter> bigQRCodePresenterProvider;

  private MembersInjector<BigQRCodeActivity> bigQRCodeActivityMembersInjector;

  private MembersInjector<SharePostersPresenter> sharePostersPresenterMembersInjector;

  private Provider<SharePostersPresenter> sharePostersPresenterProvider;

  private MembersInjector<SharePostersActivity> sharePostersActivityMembersInjector;

  private MembersInjector<PostersTwoPresenter> postersTwoPresenterMembersInjector;

  private Provider<PostersTwoPresenter> postersTwoPresenterProvider;

  private MembersInjector<PostersTwoActivity> postersTwoActivityMembersInjector;

  private MembersInjector<SystemSettingPresenter> systemSettingPresenterMembersInjector;

  private Provider<SystemSettingPresenter> systemSettingPresenterProvider;

  private MembersInjector<SystemSettingActivity> systemSettingActivityMembersInjector;

  /**
   * ChangeLoginPwdActivity has no presenter fields of its own and is built from
   * loginPresenterProvider.
   */
  private MembersInjector<ChangeLoginPwdActivity> changeLoginPwdActivityMembersInjector;

  private MembersInjector<QuestionsPresenter> questionsPresenterMembersInjector;

  private Provider<QuestionsPresenter> questionsPresenterProvider;

  private MembersInjector<QuestionsActivity> questionsActivityMembersInjector;

  /**
   * CommonWebViewActivity has no presenter of its own and is built from
   * questionsPresenterProvider, the same provider QuestionsActivity uses.
   */
  private MembersInjector<CommonWebViewActivity> commonWebViewActivityMembersInjector;

  private MembersInjector<ConnectServicePresenter> connectServicePresenterMembersInjector;

  private Provider<ConnectServicePresenter> connectServicePresenterProvider;

  private MembersInjector<ConnectServiceActivity> connectServiceActivityMembersInjector;

  private MembersInjector<CardOrderPresenter> cardOrderPresenterMembersInjector;

  private Provider<CardOrderPresenter> cardOrderPresenterProvider;

  private MembersInjector<CardOrderActivity> cardOrderActivityMembersInjector;

  /**
   * MyTeamActivity is also built from questionsPresenterProvider rather than a presenter named
   * after it.
   */
  private MembersInjector<MyTeamActivity> myTeamActivityMembersInjector;

  private MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Built from loginPresenterProvider, the same provider as changeLoginPwdActivityMembersInjector.
   */
  private MembersInjector<LoginTwoActivity> loginTwoActivityMembersInjector;

  private MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  /**
   * The SignMissionActivityPresenter chain has no activity of that name; its provider is consumed
   * by beanActivityMembersInjector.
   */
  private MembersInjector<SignMissionActivityPresenter>
      signMissionActivityPresenterMembersInjector;

  private Provider<SignMissionActivityPresenter> signMissionActivityPresenterProvider;

  /**
   * BeanActivity is built from signMissionActivityPresenterProvider.
   */
  private MembersInjector<BeanActivity> beanActivityMembersInjector;

  private MembersInjector<WithDrawTwoPresenter> withDrawTwoPresenterMembersInjector;

  private Provider<WithDrawTwoPresenter> withDrawTwoPresenterProvider;

  private MembersInjector<WithDrawTwoActivity> withDrawTwoActivityMembersInjector;

  private MembersInjector<WithDrawThreePresenter> withDrawThreePresenterMembersInjector;

  private Provider<WithDrawThreePresenter> withDrawThreePresenterProvider;

  private MembersInjector<WithDrawThreeActivity> withDrawThreeActivityMembersInjector;

  private MembersInjector<WithDrawListActivityPresenter>
      withDrawListActivityPresenterMembersInjector;

  private Provider<WithDrawListActivityPresenter> withDrawListActivityPresenterProvider;

  private MembersInjector<WithDrawListActivity> withDrawListActivityMembersInjector;

  private MembersInjector<MessageConfirmPresenter> messageConfirmPresenterMembersInjector;

  private Provider<MessageConfirmPresenter> messageConfirmPresenterProvider;

  private MembersInjector<MessageConfirmActivity> messageConfirmActivityMembersInjector;

  private MembersInjector<ChangeBankCardPresenter> changeBankCardPresenterMembersInjector;

  private Provider<ChangeBankCardPresenter> changeBankCardPresenterProvider;

  private MembersInjector<ChangeBankCardActivity> changeBankCardActivityMembersInjector;

  private MembersInjector<WithDrawInfoPresenter> withDrawInfoPresenterMembersInjector;

  private Provider<WithDrawInfoPresenter> withDrawInfoPresenterProvider;

  private MembersInjector<WithDrawInfoActivity> withDrawInfoActivityMembersInjector;

  private MembersInjector<CertificationPresenter> certificationPresenterMembersInjector;

  private Provider<CertificationPresenter> certificationPresenterProvider;

  private MembersInjector<CertificationActivity> certificationActivityMembersInjector;

  private MembersInjector<CropPhotoPresenter> cropPhotoPresenterMembersInjector;

  private Provider<CropPhotoPresenter> cropPhotoPresenterProvider;

  private MembersInjector<CropPhotoActivity> cropPhotoActivityMembersInjector;

  private MembersInjector<SpalashPresenter> spalashPresenterMembersInjector;

  private Provider<SpalashPresenter> spalashPresenterProvider;

  private MembersInjector<SpalashActivity> spalashActivityMembersInjector;

  private MembersInjector<GiftAddressPresenter> giftAddressPresenterMembersInjector;

  private Provider<GiftAddressPresenter> giftAddressPresenterProvider;

  private MembersInjector<GiftAddressActivity> giftAddressActivityMembersInjector;

  private MembersInjector<PerformanceDetailPresenter> performanceDetailPresenterMembersInjector;

  private Provider<PerformanceDetailPresenter> performanceDetailPresenterProvider;

  private MembersInjector<PerformanceDetailActivity> performanceDetailActivityMembersInjector;

  private MembersInjector<PersonalInfoPresenter> personalInfoPresenterMembersInjector;

  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private MembersInjector<PersonalInforActivity> personalInforActivityMembersInjector;

  private MembersInjector<ModifyUserNamePresenter> modifyUserNamePresenterMembersInjector;

  private Provider<ModifyUserNamePresenter> modifyUserNamePresenterProvider;

  private MembersInjector<ModifyUserNameActivity> modifyUserNameActivityMembersInjector;

  private MembersInjector<ModifyPhonePresenter> modifyPhonePresenterMembersInjector;

  private Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;

  private MembersInjector<ModifyPhoneActivity> modifyPhoneActivityMembersInjector;

  /**
   * OutInListActivity reuses withDrawListActivityPresenterProvider, so it shares its presenter
   * type with WithDrawListActivity.
   */
  private MembersInjector<OutInListActivity> outInListActivityMembersInjector;

  private MembersInjector<VenosaDetailsListPresenter> venosaDetailsListPresenterMembersInjector;

  private Provider<VenosaDetailsListPresenter> venosaDetailsListPresenterProvider;

  private MembersInjector<VenosaDetailListActivity> venosaDetailListActivityMembersInjector;

  /**
   * AllBankActivity reuses inviteMembersPresenterProvider, so it gets the same presenter type as
   * InviteMembersActivity.
   */
  private MembersInjector<AllBankActivity> allBankActivityMembersInjector;

  private MembersInjector<ScorePresenter> scorePresenterMembersInjector;

  private Provider<ScorePresenter> scorePresenterProvider;

  /**
   * ScoreActivity and the three Scorebank activities below are all built from
   * scorePresenterProvider.
   */
  private MembersInjector<ScoreActivity> scoreActivityMembersInjector;

  /**
   * One of three Scorebank activity injectors with no presenter of their own; each takes
   * scorePresenterProvider.
   */
  private MembersInjector<ScorebankDetailActivity> scorebankDetailActivityMembersInjector;

  private MembersInjector<ScorebankCategoryActivity> scorebankCategoryActivityMembersInjector;

  private MembersInjector<ScorebankOrderActivity> scorebankOrderActivityMembersInjector;

  /**
   * Private, so the only way to obtain an instance is Builder.build(), which has already rejected
   * a missing AppComponent.
   */
  private DaggerActivityComponent(Builder builder) {
    // Only checked when the JVM runs with assertions enabled; build() always passes its own
    // Builder, so this never fails on that path.
    assert builder != null;
    // The whole graph is built eagerly here, so any later inject call finds its injector already
    // assigned.
    initialize(builder);
  }

  /**
   * Entry point: call appComponent(...) on the result, then build(); build() throws if the
   * AppComponent step is skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create(...) call receives the current value of a field. A provider
   * or injector that is still unassigned is null at that point, so a consumer created before its
   * source would be handed null. The root provider comes first, and each presenter chain is
   * completed before any activity that reuses it. For example, loginPresenterProvider is assigned
   * before both changeLoginPwdActivityMembersInjector and loginTwoActivityMembersInjector.
   */
  private void initialize(final Builder builder) {
    // An inline Factory that adapts AppComponent's accessor into a Provider the presenter
    // injectors can take.
    this.getRetrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Copied from the Builder once, when the factory object is created; later changes to the
          // Builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          // Called again on every get(), with no caching here, so each presenter injection asks
          // AppComponent afresh.
          @Override
          public RetrofitHelper get() {
            // A null from getRetrofitHelper() fails right here with a NullPointerException
            // carrying this message, instead of leaving a null RetrofitHelper inside a presenter.
            return Preconditions.checkNotNull(
                appComponent.getRetrofitHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // First chain, shown step by step: the presenter injector is given the RetrofitHelper
    // provider.
    this.mainActivityPresenterMembersInjector =
        MainActivityPresenter_MembersInjector.create(getRetrofitHelperProvider);
    // The presenter factory is built around the injector created just above, so it must follow
    // that line.
    this.mainActivityPresenterProvider =
        MainActivityPresenter_Factory.create(mainActivityPresenterMembersInjector);
    // The activity injector is built from the presenter provider; inject(MainActivity) later runs
    // this injector.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainActivityPresenterProvider);
    this.messagePresenterMembersInjector =
        MessagePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.messagePresenterProvider = MessagePresenter_Factory.create(messagePresenterMembersInjector);
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
    // LoginPresenter chain stops at the provider; two activity injectors further down consume it.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);
    this.ninePrizePresenterMembersInjector =
        NinePrizePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.ninePrizePresenterProvider = NinePrizePresenter_Factory.create(ninePrizePresenterMembersInjector);
    this.ninePrizeActivityMembersInjector =
        NinePrizeActivity_MembersInjector.create(ninePrizePresenterProvider);
    this.inviteMembersPresenterMembersInjector =
        InviteMembersPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.inviteMembersPresenterProvider =
        InviteMembersPresenter_Factory.create(inviteMembersPresenterMembersInjector);
    this.inviteMembersActivityMembersInjector =
        InviteMembersActivity_MembersInjector.create(inviteMembersPresenterProvider);
    // Same three-step pattern as the MainActivity chain, repeated for each presenter that has its
    // own activity.
    this.bigQRCodePresenterMembersInjector =
        BigQRCodePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.bigQRCodePresenterProvider = BigQRCodePresenter_Factory.create(bigQRCodePresenterMembersInjector);
    this.bigQRCodeActivityMembersInjector =
        BigQRCodeActivity_MembersInjector.create(bigQRCodePresenterProvider);
    this.sharePostersPresenterMembersInjector =
        SharePostersPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.sharePostersPresenterProvider =
        SharePostersPresenter_Factory.create(sharePostersPresenterMembersInjector);
    this.sharePostersActivityMembersInjector =
        SharePostersActivity_MembersInjector.create(sharePostersPresenterProvider);
    this.postersTwoPresenterMembersInjector =
        PostersTwoPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.postersTwoPresenterProvider = PostersTwoPresenter_Factory.create(postersTwoPresenterMembersInjector);
    this.postersTwoActivityMembersInjector =
        PostersTwoActivity_MembersInjector.create(postersTwoPresenterProvider);
    this.systemSettingPresenterMembersInjector =
        SystemSettingPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.systemSettingPresenterProvider = SystemSettingPresenter_Factory.create(systemSettingPresenterMembersInjector);
    this.systemSettingActivityMembersInjector =
        SystemSettingActivity_MembersInjector.create(systemSettingPresenterProvider);
    // Uses loginPresenterProvider, assigned a few lines earlier in the LoginPresenter chain;
    // moving this line above that chain would pass null.
    this.changeLoginPwdActivityMembersInjector =
        ChangeLoginPwdActivity_MembersInjector.create(loginPresenterProvider);
    this.questionsPresenterMembersInjector =
        QuestionsPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.questionsPresenterProvider = QuestionsPresenter_Factory.create(questionsPresenterMembersInjector);
    this.questionsActivityMembersInjector = QuestionsActivity_MembersInjector.create(questionsPresenterProvider);
    // Reuses questionsPresenterProvider, so this line and the MyTeamActivity one must stay after
    // the QuestionsPresenter chain.
    this.commonWebViewActivityMembersInjector =
        CommonWebViewActivity_MembersInjector.create(questionsPresenterProvider);
    this.connectServicePresenterMembersInjector =
        ConnectServicePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.connectServicePresenterProvider = ConnectServicePresenter_Factory.create(connectServicePresenterMembersInjector);
    this.connectServiceActivityMembersInjector =
        ConnectServiceActivity_MembersInjector.create(connectServicePresenterProvider);
    this.cardOrderPresenterMembersInjector =
        CardOrderPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.cardOrderPresenterProvider = CardOrderPresenter_Factory.create(cardOrderPresenterMembersInjector);
    this.cardOrderActivityMembersInjector = CardOrderActivity_MembersInjector.create(cardOrderPresenterProvider);
    // Third consumer of questionsPresenterProvider, after QuestionsActivity and
    // CommonWebViewActivity.
    this.myTeamActivityMembersInjector = MyTeamActivity_MembersInjector.create(questionsPresenterProvider);
    this.registerPresenterMembersInjector =
        RegisterPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.registerPresenterProvider = RegisterPresenter_Factory.create(registerPresenterMembersInjector);
    // Completes the RegisterPresenter chain; the next statement reuses an earlier provider instead
    // of starting a new chain.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(registerPresenterProvider);
    // LoginTwoActivity shares loginPresenterProvider with ChangeLoginPwdActivity.
    this.loginTwoActivityMembersInjector =
        LoginTwoActivity_MembersInjector.create(loginPresenterProvider);
    this.bindPhonePresenterMembersInjector =
        BindPhonePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.bindPhonePresenterProvider = BindPhonePresenter_Factory.create(bindPhonePresenterMembersInjector);
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(bindPhonePresenterProvider);
    // SignMissionActivityPresenter chain whose provider is consumed only by the BeanActivity
    // injector that follows.
    this.signMissionActivityPresenterMembersInjector =
        SignMissionActivityPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.signMissionActivityPresenterProvider =
        SignMissionActivityPresenter_Factory.create(signMissionActivityPresenterMembersInjector);
    // Takes the provider assigned just above; there is no injector for an activity named
    // SignMission in this class.
    this.beanActivityMembersInjector =
        BeanActivity_MembersInjector.create(signMissionActivityPresenterProvider);
    this.withDrawTwoPresenterMembersInjector =
        WithDrawTwoPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.withDrawTwoPresenterProvider = WithDrawTwoPresenter_Factory.create(withDrawTwoPresenterMembersInjector);
    this.withDrawTwoActivityMembersInjector =
        WithDrawTwoActivity_MembersInjector.create(withDrawTwoPresenterProvider);
    this.withDrawThreePresenterMembersInjector =
        WithDrawThreePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.withDrawThreePresenterProvider = WithDrawThreePresenter_Factory.create(withDrawThreePresenterMembersInjector);
    this.withDrawThreeActivityMembersInjector =
        WithDrawThreeActivity_MembersInjector.create(withDrawThreePresenterProvider);
    // The WithDrawList presenter provider built here is used twice: by WithDrawListActivity right
    // after it and by OutInListActivity much later.
    this.withDrawListActivityPresenterMembersInjector =
        WithDrawListActivityPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.withDrawListActivityPresenterProvider = WithDrawListActivityPresenter_Factory.create(withDrawListActivityPresenterMembersInjector);
    this.withDrawListActivityMembersInjector =
        WithDrawListActivity_MembersInjector.create(withDrawListActivityPresenterProvider);
    this.messageConfirmPresenterMembersInjector =
        MessageConfirmPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.messageConfirmPresenterProvider = MessageConfirmPresenter_Factory.create(messageConfirmPresenterMembersInjector);
    this.messageConfirmActivityMembersInjector =
        MessageConfirmActivity_MembersInjector.create(messageConfirmPresenterProvider);
    this.changeBankCardPresenterMembersInjector =
        ChangeBankCardPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.changeBankCardPresenterProvider = ChangeBankCardPresenter_Factory.create(changeBankCardPresenterMembersInjector);
    this.changeBankCardActivityMembersInjector =
        ChangeBankCardActivity_MembersInjector.create(changeBankCardPresenterProvider);
    this.withDrawInfoPresenterMembersInjector =
        WithDrawInfoPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.withDrawInfoPresenterProvider = WithDrawInfoPresenter_Factory.create(withDrawInfoPresenterMembersInjector);
    this.withDrawInfoActivityMembersInjector =
        WithDrawInfoActivity_MembersInjector.create(withDrawInfoPresenterProvider);
    this.certificationPresenterMembersInjector =
        CertificationPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.certificationPresenterProvider = CertificationPresenter_Factory.create(certificationPresenterMembersInjector);
    this.certificationActivityMembersInjector =
        CertificationActivity_MembersInjector.create(certificationPresenterProvider);
    this.cropPhotoPresenterMembersInjector =
        CropPhotoPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.cropPhotoPresenterProvider = CropPhotoPresenter_Factory.create(cropPhotoPresenterMembersInjector);
    this.cropPhotoActivityMembersInjector = CropPhotoActivity_MembersInjector.create(cropPhotoPresenterProvider);
    this.spalashPresenterMembersInjector =
        SpalashPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.spalashPresenterProvider = SpalashPresenter_Factory.create(spalashPresenterMembersInjector);
    this.spalashActivityMembersInjector = SpalashActivity_MembersInjector.create(spalashPresenterProvider);
    this.giftAddressPresenterMembersInjector =
        GiftAddressPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.giftAddressPresenterProvider = GiftAddressPresenter_Factory.create(giftAddressPresenterMembersInjector);
    this.giftAddressActivityMembersInjector =
        GiftAddressActivity_MembersInjector.create(giftAddressPresenterProvider);
    this.performanceDetailPresenterMembersInjector =
        PerformanceDetailPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.performanceDetailPresenterProvider =
        PerformanceDetailPresenter_Factory.create(performanceDetailPresenterMembersInjector);
    this.performanceDetailActivityMembersInjector =
        PerformanceDetailActivity_MembersInjector.create(performanceDetailPresenterProvider);
    this.personalInfoPresenterMembersInjector =
        PersonalInfoPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.personalInfoPresenterProvider = PersonalInfoPresenter_Factory.create(personalInfoPresenterMembersInjector);
    this.personalInforActivityMembersInjector =
        PersonalInforActivity_MembersInjector.create(personalInfoPresenterProvider);
    this.modifyUserNamePresenterMembersInjector =
        ModifyUserNamePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.modifyUserNamePresenterProvider = ModifyUserNamePresenter_Factory.create(modifyUserNamePresenterMembersInjector);
    this.modifyUserNameActivityMembersInjector =
        ModifyUserNameActivity_MembersInjector.create(modifyUserNamePresenterProvider);
    this.modifyPhonePresenterMembersInjector =
        ModifyPhonePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.modifyPhonePresenterProvider = ModifyPhonePresenter_Factory.create(modifyPhonePresenterMembersInjector);
    this.modifyPhoneActivityMembersInjector = ModifyPhoneActivity_MembersInjector.create(modifyPhonePresenterProvider);
    // Depends on withDrawListActivityPresenterProvider, assigned earlier in this method; keep this
    // line after that chain.
    this.outInListActivityMembersInjector =
        OutInListActivity_MembersInjector.create(withDrawListActivityPresenterProvider);
    this.venosaDetailsListPresenterMembersInjector =
        VenosaDetailsListPresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.venosaDetailsListPresenterProvider =
        VenosaDetailsListPresenter_Factory.create(venosaDetailsListPresenterMembersInjector);
    this.venosaDetailListActivityMembersInjector =
        VenosaDetailListActivity_MembersInjector.create(venosaDetailsListPresenterProvider);
    // Depends on inviteMembersPresenterProvider from near the top of this method; AllBankActivity
    // adds no presenter chain of its own.
    this.allBankActivityMembersInjector = AllBankActivity_MembersInjector.create(inviteMembersPresenterProvider);
    // The ScorePresenter chain must come before the four activity injectors that consume its
    // provider.
    this.scorePresenterMembersInjector =
        ScorePresenter_MembersInjector.create(getRetrofitHelperProvider);
    this.scorePresenterProvider = ScorePresenter_Factory.create(scorePresenterMembersInjector);
    this.scoreActivityMembersInjector = ScoreActivity_MembersInjector.create(scorePresenterProvider);
    // ScorebankDetailActivity, ScorebankCategoryActivity and ScorebankOrderActivity each take
    // scorePresenterProvider, the same as ScoreActivity.
    this.scorebankDetailActivityMembersInjector =
        ScorebankDetailActivity_MembersInjector.create(scorePresenterProvider);
    this.scorebankCategoryActivityMembersInjector =
        ScorebankCategoryActivity_MembersInjector.create(scorePresenterProvider);
    this.scorebankOrderActivityMembersInjector =
        ScorebankOrderActivity_MembersInjector.create(scorePresenterProvider);
  }

  /**
   * Fills the activity's injected members through mainActivityMembersInjector; they are only set
   * once this runs on that activity instance.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the injector built from messagePresenterProvider.
   */
  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NinePrizeActivity activity) {
    ninePrizeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the injector built from inviteMembersPresenterProvider; AllBankActivity's
   * injector uses that same provider.
   */
  @Override
  public void inject(InviteMembersActivity activity) {
    inviteMembersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BigQRCodeActivity bigQRCodeActivity) {
    bigQRCodeActivityMembersInjector.injectMembers(bigQRCodeActivity);
  }

  @Override
  public void inject(SharePostersActivity sharePostersActivity) {
    sharePostersActivityMembersInjector.injectMembers(sharePostersActivity);
  }

  @Override
  public void inject(PostersTwoActivity postersTwoActivity) {
    postersTwoActivityMembersInjector.injectMembers(postersTwoActivity);
  }

  @Override
  public void inject(SystemSettingActivity systemSettingActivity) {
    systemSettingActivityMembersInjector.injectMembers(systemSettingActivity);
  }

  /**
   * The injector used here is built from loginPresenterProvider, so this activity receives
   * whatever that provider supplies, not a presenter named after the activity.
   */
  @Override
  public void inject(ChangeLoginPwdActivity changeLoginPwdActivity) {
    changeLoginPwdActivityMembersInjector.injectMembers(changeLoginPwdActivity);
  }

  @Override
  public void inject(QuestionsActivity questionsActivity) {
    questionsActivityMembersInjector.injectMembers(questionsActivity);
  }

  /**
   * Goes through an injector built from questionsPresenterProvider.
   */
  @Override
  public void inject(CommonWebViewActivity commonWebViewActivity) {
    commonWebViewActivityMembersInjector.injectMembers(commonWebViewActivity);
  }

  @Override
  public void inject(ConnectServiceActivity connectServiceActivity) {
    connectServiceActivityMembersInjector.injectMembers(connectServiceActivity);
  }

  @Override
  public void inject(CardOrderActivity cardOrderActivity) {
    cardOrderActivityMembersInjector.injectMembers(cardOrderActivity);
  }

  /**
   * Also goes through an injector built from questionsPresenterProvider.
   */
  @Override
  public void inject(MyTeamActivity myTeamActivity) {
    myTeamActivityMembersInjector.injectMembers(myTeamActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * Uses the injector built from loginPresenterProvider.
   */
  @Override
  public void inject(LoginTwoActivity loginTwoActivity) {
    loginTwoActivityMembersInjector.injectMembers(loginTwoActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  /**
   * Uses the injector built from signMissionActivityPresenterProvider.
   */
  @Override
  public void inject(BeanActivity beanActivity) {
    beanActivityMembersInjector.injectMembers(beanActivity);
  }

  @Override
  public void inject(WithDrawTwoActivity withDrawTwoActivity) {
    withDrawTwoActivityMembersInjector.injectMembers(withDrawTwoActivity);
  }

  @Override
  public void inject(WithDrawThreeActivity withDrawThreeActivity) {
    withDrawThreeActivityMembersInjector.injectMembers(withDrawThreeActivity);
  }

  @Override
  public void inject(WithDrawListActivity withDrawListActivity) {
    withDrawListActivityMembersInjector.injectMembers(withDrawListActivity);
  }

  @Override
  public void inject(MessageConfirmActivity messageConfirmActivity) {
    messageConfirmActivityMembersInjector.injectMembers(messageConfirmActivity);
  }

  @Override
  public void inject(ChangeBankCardActivity changeBankCardActivity) {
    changeBankCardActivityMembersInjector.injectMembers(changeBankCardActivity);
  }

  @Override
  public void inject(WithDrawInfoActivity withDrawInfoActivity) {
    withDrawInfoActivityMembersInjector.injectMembers(withDrawInfoActivity);
  }

  @Override
  public void inject(CertificationActivity certificationActivity) {
    certificationActivityMembersInjector.injectMembers(certificationActivity);
  }

  @Override
  public void inject(CropPhotoActivity cropPhotoActivity) {
    cropPhotoActivityMembersInjector.injectMembers(cropPhotoActivity);
  }

  @Override
  public void inject(SpalashActivity spalashActivity) {
    spalashActivityMembersInjector.injectMembers(spalashActivity);
  }

  @Override
  public void inject(GiftAddressActivity giftAddressActivity) {
    giftAddressActivityMembersInjector.injectMembers(giftAddressActivity);
  }

  @Override
  public void inject(PerformanceDetailActivity performanceDetailActivity) {
    performanceDetailActivityMembersInjector.injectMembers(performanceDetailActivity);
  }

  @Override
  public void inject(PersonalInforActivity personalInforActivity) {
    personalInforActivityMembersInjector.injectMembers(personalInforActivity);
  }

  @Override
  public void inject(ModifyUserNameActivity modifyUserNameActivity) {
    modifyUserNameActivityMembersInjector.injectMembers(modifyUserNameActivity);
  }

  @Override
  public void inject(ModifyPhoneActivity modifyPhoneActivity) {
    modifyPhoneActivityMembersInjector.injectMembers(modifyPhoneActivity);
  }

  /**
   * Uses the injector built from withDrawListActivityPresenterProvider.
   */
  @Override
  public void inject(OutInListActivity outInListActivity) {
    outInListActivityMembersInjector.injectMembers(outInListActivity);
  }

  @Override
  public void inject(VenosaDetailListActivity venosaDetailListActivity) {
    venosaDetailListActivityMembersInjector.injectMembers(venosaDetailListActivity);
  }

  /**
   * Uses the injector built from inviteMembersPresenterProvider.
   */
  @Override
  public void inject(AllBankActivity allBankActivity) {
    allBankActivityMembersInjector.injectMembers(allBankActivity);
  }

  /**
   * This overload and the three Scorebank overloads below all go through injectors built on
   * scorePresenterProvider.
   */
  @Override
  public void inject(ScoreActivity scoreActivity) {
    scoreActivityMembersInjector.injectMembers(scoreActivity);
  }

  @Override
  public void inject(ScorebankDetailActivity scorebankDetailActivity) {
    scorebankDetailActivityMembersInjector.injectMembers(scorebankDetailActivity);
  }

  @Override
  public void inject(ScorebankCategoryActivity scorebankCategoryActivity) {
    scorebankCategoryActivityMembersInjector.injectMembers(scorebankCategoryActivity);
  }

  @Override
  public void inject(ScorebankOrderActivity scorebankOrderActivity) {
    scorebankOrderActivityMembersInjector.injectMembers(scorebankOrderActivity);
  }

  /**
   * Collects the one required dependency, an AppComponent, before a component can be created;
   * build() produces a new component with its own graph on each call.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called; build() checks it.
     */
    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Returns the ActivityComponent interface type, so callers see only the inject methods.
     */
    public ActivityComponent build() {
      // Stops construction before initialize() runs, since the root provider captures this field
      // and would otherwise hold null.
      if (appComponent == null) {
        // The message names the missing type using its canonical class name followed by must be
        // set.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this Builder so the constructor can read appComponent from it.
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The module is checked for null and then dropped; nothing in initialize() reads it, so
      // calling this has no effect on the graph.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required before build(); a second call replaces the earlier value, and the method returns
     * this for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with a NullPointerException, so build() only reaches its own
      // check when this method was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
