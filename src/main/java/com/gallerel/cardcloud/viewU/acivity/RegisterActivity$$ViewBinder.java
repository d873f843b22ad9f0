/*
 * Connects RegisterActivity's views to its fields and clicks. The constructor finds each required
 * view in source, fills eight activity fields, and gives three of them (the back view, the
 * send-code text and the submit button) a click listener that forwards to onViewClicked. Those
 * three views are also kept here so that unbind can detach their listeners before it nulls the
 * activity fields and the target. A second unbind throws IllegalStateException.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as released.
     */
    protected T target;

    private View rlLeftView;

    private View tvGetloginsmscodeView;

    private View registerBtnSureView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
      rlLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      // The phone field is bound to the view with id register_et_username, so the layout must keep
      // that id for the phone input.
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.register_et_username, "field 'mEtPhone'", EditText.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.register_et_smscode, "field 'mEtCode'", EditText.class);
      // The send-code view is both stored as mTvSendCode, which the countdown relabels, and made
      // clickable. A missing view fails with this description.
      view = finder.findRequiredView(source, R.id.tv_getloginsmscode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.tv_getloginsmscode, "field 'mTvSendCode'");
      tvGetloginsmscodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtPass = finder.findRequiredViewAsType(source, R.id.register_et_pass, "field 'mEtPass'", EditText.class);
      target.mEtSurePass = finder.findRequiredViewAsType(source, R.id.register_et_surepass, "field 'mEtSurePass'", EditText.class);
      view = finder.findRequiredView(source, R.id.register_btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.register_btn_sure, "field 'mBtnSure'");
      registerBtnSureView = view;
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
      // Rejects a second unbind. The local copy keeps the target reachable while its fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlBack = null;
      target.mTvTitle = null;
      target.mEtPhone = null;
      target.mEtCode = null;
      target.mTvSendCode = null;
      target.mEtPass = null;
      target.mEtSurePass = null;
      target.mBtnSure = null;

      // Detaching the listeners drops the references that the anonymous listeners hold to the
      // activity.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      tvGetloginsmscodeView.setOnClickListener(null);
      tvGetloginsmscodeView = null;
      registerBtnSureView.setOnClickListener(null);
      registerBtnSureView = null;

      this.target = null;
    }
  }
}
