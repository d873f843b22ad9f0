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

public class LoginTwoActivity$$ViewBinder<T extends com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.gallerel.cardcloud.viewU.acivity.LoginTwoActivity> implements Unbinder {
    protected T target;

    private View view2131886651;

    private View view2131886395;

    private View view2131886311;

    private View view2131886312;

    private View view2131886309;

    private View view2131886279;

    private View view2131886306;

    private View view2131886310;

    private View view2131886637;

    private View view2131886308;

    private View view2131886307;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlback' and method 'onViewClicked'");
      target.mRlback = finder.castView(view, R.id.rl_left, "field 'mRlback'");
      view2131886651 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvtitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvtitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_title_right, "field 'mTvRight'");
      view2131886395 = view;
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
      view2131886311 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_tv_2, "field 'mTvRightLogin' and method 'onViewClicked'");
      target.mTvRightLogin = finder.castView(view, R.id.login2_tv_2, "field 'mTvRightLogin'");
      view2131886312 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_2, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.btn_login_2, "field 'mBtnSure'");
      view2131886309 = view;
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
      view2131886279 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_wx_login_ll, "field 'mLlWxSure' and method 'onViewClicked'");
      target.mLlWxSure = finder.castView(view, R.id.login2_wx_login_ll, "field 'mLlWxSure'");
      view2131886306 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_login_3, "field 'mBtnSure3' and method 'onViewClicked'");
      target.mBtnSure3 = finder.castView(view, R.id.btn_login_3, "field 'mBtnSure3'");
      view2131886310 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_tv_forgetpw, "method 'onViewClicked'");
      view2131886637 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_btn_sure_wx, "method 'onViewClicked'");
      view2131886308 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login2_iv_image, "method 'onViewClicked'");
      view2131886307 = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

      view2131886651.setOnClickListener(null);
      view2131886651 = null;
      view2131886395.setOnClickListener(null);
      view2131886395 = null;
      view2131886311.setOnClickListener(null);
      view2131886311 = null;
      view2131886312.setOnClickListener(null);
      view2131886312 = null;
      view2131886309.setOnClickListener(null);
      view2131886309 = null;
      view2131886279.setOnClickListener(null);
      view2131886279 = null;
      view2131886306.setOnClickListener(null);
      view2131886306 = null;
      view2131886310.setOnClickListener(null);
      view2131886310 = null;
      view2131886637.setOnClickListener(null);
      view2131886637 = null;
      view2131886308.setOnClickListener(null);
      view2131886308 = null;
      view2131886307.setOnClickListener(null);
      view2131886307 = null;

      this.target = null;
    }
  }
}
