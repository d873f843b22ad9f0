/*
 * Declares the Dagger component that fills the @Inject fields of the app's activities. Dagger
 * generates its implementation at compile time. That implementation is built with an AppComponent
 * instance and an ActivityModule. Each activity passes itself to the matching inject overload to
 * have its fields set in place.
 */
package com.gallerel.cardcloud.dagger.componment;

import com.gallerel.cardcloud.MainActivity;
import com.gallerel.cardcloud.dagger.ActivityScope;
import com.gallerel.cardcloud.dagger.module.ActivityModule;
import com.gallerel.cardcloud.viewU.acivity.AllBankActivity;
import com.gallerel.cardcloud.viewU.acivity.BeanActivity;
import com.gallerel.cardcloud.viewU.acivity.BigQRCodeActivity;
import com.gallerel.cardcloud.viewU.acivity.BindPhoneActivity;
import com.gallerel.cardcloud.viewU.acivity.CardOrderActivity;
import com.gallerel.cardcloud.viewU.acivity.CertificationActivity;
import com.gallerel.cardcloud.viewU.acivity.ChangeBankCardActivity;
import com.gallerel.cardcloud.viewU.acivity.ChangeLoginPwdActivity;
import com.gallerel.cardcloud.viewU.acivity.CommonWebViewActivity;
import com.gallerel.cardcloud.viewU.acivity.ConnectServiceActivity;
import com.gallerel.cardcloud.viewU.acivity.CropPhotoActivity;
import com.gallerel.cardcloud.viewU.acivity.GiftAddressActivity;
import com.gallerel.cardcloud.viewU.acivity.InviteMembersActivity;
import com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageActivity;
import com.gallerel.cardcloud.viewU.acivity.MessageConfirmActivity;
import com.gallerel.cardcloud.viewU.acivity.ModifyPhoneActivity;
import com.gallerel.cardcloud.viewU.acivity.ModifyUserNameActivity;
import com.gallerel.cardcloud.viewU.acivity.MyTeamActivity;
import com.gallerel.cardcloud.viewU.acivity.NinePrizeActivity;
import com.gallerel.cardcloud.viewU.acivity.OutInListActivity;
import com.gallerel.cardcloud.viewU.acivity.PerformanceDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.PersonalInforActivity;
import com.gallerel.cardcloud.viewU.acivity.PostersTwoActivity;
import com.gallerel.cardcloud.viewU.acivity.QuestionsActivity;
import com.gallerel.cardcloud.viewU.acivity.RegisterActivity;
import com.gallerel.cardcloud.viewU.acivity.ScoreActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankCategoryActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankDetailActivity;
import com.gallerel.cardcloud.viewU.acivity.ScorebankOrderActivity;
import com.gallerel.cardcloud.viewU.acivity.SharePostersActivity;
import com.gallerel.cardcloud.viewU.acivity.SpalashActivity;
import com.gallerel.cardcloud.viewU.acivity.SystemSettingActivity;
import com.gallerel.cardcloud.viewU.acivity.VenosaDetailListActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawInfoActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawListActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawThreeActivity;
import com.gallerel.cardcloud.viewU.acivity.WithDrawTwoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(MainActivity v);

    void inject(AllBankActivity v);

    void inject(BeanActivity v);

    void inject(BigQRCodeActivity v);

    void inject(BindPhoneActivity v);

    void inject(CardOrderActivity v);

    void inject(CertificationActivity v);

    void inject(ChangeBankCardActivity v);

    void inject(ChangeLoginPwdActivity v);

    void inject(CommonWebViewActivity v);

    void inject(ConnectServiceActivity v);

    void inject(CropPhotoActivity v);

    void inject(GiftAddressActivity v);

    void inject(InviteMembersActivity v);

    void inject(LoginTwoActivity v);

    void inject(MessageActivity v);

    void inject(MessageConfirmActivity v);

    void inject(ModifyPhoneActivity v);

    void inject(ModifyUserNameActivity v);

    void inject(MyTeamActivity v);

    void inject(NinePrizeActivity v);

    void inject(OutInListActivity v);

    void inject(PerformanceDetailActivity v);

    void inject(PersonalInforActivity v);

    void inject(PostersTwoActivity v);

    void inject(QuestionsActivity v);

    void inject(RegisterActivity v);

    void inject(ScoreActivity v);

    void inject(ScorebankCategoryActivity v);

    void inject(ScorebankDetailActivity v);

    void inject(ScorebankOrderActivity v);

    void inject(SharePostersActivity v);

    void inject(SpalashActivity v);

    void inject(SystemSettingActivity v);

    void inject(VenosaDetailListActivity v);

    void inject(WithDrawInfoActivity v);

    void inject(WithDrawListActivity v);

    void inject(WithDrawThreeActivity v);

    void inject(WithDrawTwoActivity v);
}
