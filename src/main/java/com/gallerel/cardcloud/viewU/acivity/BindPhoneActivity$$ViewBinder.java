/*
 * Wires the views of BindPhoneActivity's layout. bind creates an InnerUnbinder whose constructor
 * looks up each required id in source and stores the view in the matching activity field. It also
 * attaches click handlers to three views, each forwarding to onViewClicked. The returned unbinder
 * reverses this: unbind nulls the fields, detaches the listeners and may be called only once.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BindPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here so unbind can detach their listeners;
     * btnLoginPhoneView has no matching activity field.
     */
    private View rlLeftView;

    private View tvGetloginsmscodeView;

    private View btnLoginPhoneView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the exception raised when the id is absent, so a missing
      // view fails at bind time rather than at first use.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlback' and method 'onViewClicked'");
      target.mRlback = finder.castView(view, R.id.rl_left, "field 'mRlback'");
      rlLeftView = view;
      // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvRight'", TextView.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.login_et_phone_username, "field 'mEtPhone'", EditText.class);
      target.mTvTopTitle = finder.findRequiredViewAsType(source, R.id.login_phonelogin_title, "field 'mTvTopTitle'", TextView.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.login_et_smscode, "field 'mEtCode'", EditText.class);
      target.mLlayout = finder.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'mLlayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_getloginsmscode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.tv_getloginsmscode, "field 'mTvSendCode'");
      tvGetloginsmscodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      // The login button is bound for its click only; no field on the activity receives it.
      view = finder.findRequiredView(source, R.id.btn_login_phone, "method 'onViewClicked'");
      btnLoginPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is cleared at the end of unbind, a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlback = null;
      target.mTvTitle = null;
      target.mTvRight = null;
      target.mEtPhone = null;
      target.mTvTopTitle = null;
      target.mEtCode = null;
      target.mLlayout = null;
      target.mTvSendCode = null;

      // Removing the listeners drops the anonymous handlers, which hold the target, so the views
      // stop referring to the activity.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      tvGetloginsmscodeView.setOnClickListener(null);
      tvGetloginsmscodeView = null;
      btnLoginPhoneView.setOnClickListener(null);
      btnLoginPhoneView = null;

      this.target = null;
    }
  }
}
