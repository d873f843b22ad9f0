/*
 * Binds the login screen's views to the fields of LoginTwoActivity and routes their clicks to its
 * single onViewClicked method. The binder only creates an InnerUnbinder, and that constructor does
 * all of the work. It looks up each required view and assigns the typed ones to activity fields.
 * For clickable views it installs a debouncing listener and keeps a reference to the view. Calling
 * unbind afterwards clears those fields and listeners, and it may be called only once.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class LoginTwoActivity$$ViewBinder<T extends LoginTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A new unbinder is made on every bind call, and its constructor does every lookup right away,
    // so the activity's content view must already be set when this runs.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus every view that received a click listener, so unbind can detach exactly
   * the listeners installed in the constructor.
   */
  protected static class InnerUnbinder<T extends LoginTwoActivity> implements Unbinder {
    protected T target;

    /**
     * References are kept only for views with click listeners. Views that only fill a field need
     * none, because unbind just nulls the activity's field.
     */
    private View rlLeftView;

    private View tvTitleRightView;

    private View login2Tv1View;

    private View login2Tv2View;

    private View btnLogin2View;

    private View tvGetloginsmscodeView;

    private View login2WxLoginLlView;

    private View btnLogin3View;

    private View login2TvForgetpwView;

    private View login2BtnSureWxView;

    private View login2IvImageView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is missing from the layout. The description string
      // names the field and method so that the error says which binding failed.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlback' and method 'onViewClicked'");
      target.mRlback = finder.castView(view, R.id.rl_left, "field 'mRlback'");
      rlLeftView = view;
      // ButterKnife's debouncing listener ignores a second click that arrives before the first has
      // been processed, so a fast double tap reaches onViewClicked once. The activity's init later
      // replaces this listener on the back view with its own.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // findRequiredViewAsType combines the lookup and the cast for views that only fill a field
      // and take no clicks.
      target.mTvtitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvtitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_title_right, "field 'mTvRight'");
      tvTitleRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mLlPwLogin = finder.findRequiredViewAsType(source, R.id.ll_login_2, "field 'mLlPwLogin'", LinearLayout.class);
      target.mLlWxLogin = finder.findRequiredViewAsType(source, R.id.ll_wx_login, "field 'mLlWxLogin'", LinearLayout.class);
      target.mLlPhoneLogin = finder.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'mLlPhoneLogin'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.login2_tv_1, "field 'mTvLeft' and method 'onViewClicked'");
      target.mTvLeft = finder.castView(view, R.id.login2_tv_1, "field 'mTvLeft'");
      login2Tv1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_tv_2, "field 'mTvRightLogin' and method 'onViewClicked'");
      target.mTvRightLogin = finder.castView(view, R.id.login2_tv_2, "field 'mTvRightLogin'");
      login2Tv2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_2, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.btn_login_2, "field 'mBtnSure'");
      btnLogin2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtUserName = finder.findRequiredViewAsType(source, R.id.login_et_username, "field 'mEtUserName'", EditText.class);
      target.mEtPassWord = finder.findRequiredViewAsType(source, R.id.login_et_passname, "field 'mEtPassWord'", EditText.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.login_et_phone_username, "field 'mEtPhone'", EditText.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.login_et_smscode, "field 'mEtCode'", EditText.class);
      target.loginCboxPass = finder.findRequiredViewAsType(source, R.id.login_cbox_pass, "field 'loginCboxPass'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.tv_getloginsmscode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.tv_getloginsmscode, "field 'mTvSendCode'");
      tvGetloginsmscodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_wx_login_ll, "field 'mLlWxSure' and method 'onViewClicked'");
      target.mLlWxSure = finder.castView(view, R.id.login2_wx_login_ll, "field 'mLlWxSure'");
      login2WxLoginLlView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_3, "field 'mBtnSure3' and method 'onViewClicked'");
      target.mBtnSure3 = finder.castView(view, R.id.btn_login_3, "field 'mBtnSure3'");
      btnLogin3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The forgot-password, WeChat button and image views have click bindings only, with no
      // activity field. They are still kept here so unbind can remove their listeners.
      view = finder.findRequiredView(source, R.id.login2_tv_forgetpw, "method 'onViewClicked'");
      login2TvForgetpwView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_btn_sure_wx, "method 'onViewClicked'");
      login2BtnSureWxView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_iv_image, "method 'onViewClicked'");
      login2IvImageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled only at the end of unbind, so a second call lands here and throws
      // instead of touching views that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field drops the activity's references into the view hierarchy, so it
      // no longer holds those views after unbinding.
      target.mRlback = null;
      target.mTvtitle = null;
      target.mTvRight = null;
      target.mLlPwLogin = null;
      target.mLlWxLogin = null;
      target.mLlPhoneLogin = null;
      target.mTvLeft = null;
      target.mTvRightLogin = null;
      target.mBtnSure = null;
      target.mEtUserName = null;
      target.mEtPassWord = null;
      target.mEtPhone = null;
      target.mEtCode = null;
      target.loginCboxPass = null;
      target.mTvSendCode = null;
      target.mLlWxSure = null;
      target.mBtnSure3 = null;

      // Each listener is cleared before its reference is nulled. Reversing the order would leave
      // no reference through which to clear the listener.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;
      login2Tv1View.setOnClickListener(null);
      login2Tv1View = null;
      login2Tv2View.setOnClickListener(null);
      login2Tv2View = null;
      btnLogin2View.setOnClickListener(null);
      btnLogin2View = null;
      tvGetloginsmscodeView.setOnClickListener(null);
      tvGetloginsmscodeView = null;
      login2WxLoginLlView.setOnClickListener(null);
      login2WxLoginLlView = null;
      btnLogin3View.setOnClickListener(null);
      btnLogin3View = null;
      login2TvForgetpwView.setOnClickListener(null);
      login2TvForgetpwView = null;
      login2BtnSureWxView.setOnClickListener(null);
      login2BtnSureWxView = null;
      login2IvImageView.setOnClickListener(null);
      login2IvImageView = null;

      // Cleared last so that the guard at the top of unbind catches repeated calls.
      this.target = null;
    }
  }
}
