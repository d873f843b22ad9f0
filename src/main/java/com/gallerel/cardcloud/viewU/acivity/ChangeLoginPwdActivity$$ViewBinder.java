/*
 * Attaches the views of ChangeLoginPwdActivity's layout to the activity's fields and sends clicks
 * on four of them to its onClick. It returns an Unbinder that undoes both. bind only creates an
 * InnerUnbinder, whose constructor does every lookup against source through the Finder. The four
 * clickable views are also kept in private fields so unbind can detach their listeners after
 * clearing the activity's fields. unbind works once; a second call throws.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class ChangeLoginPwdActivity$$ViewBinder<T extends ChangeLoginPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind; the four private View fields exist only so their click
   * listeners can be removed later.
   */
  protected static class InnerUnbinder<T extends ChangeLoginPwdActivity> implements Unbinder {
    protected T target;

    private View rlLeftView;

    private View tvSendCodeView;

    private View tvSendCodeAgainView;

    private View tvConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source, and the description string names
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
      // shared onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      // This field is declared as a plain View, so no cast is needed.
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.tv_phoneNum = finder.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
      target.edt_code = finder.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_sendCode, "field 'tv_sendCode' and method 'onClick'");
      target.tv_sendCode = finder.castView(view, R.id.tv_sendCode, "field 'tv_sendCode'");
      tvSendCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_timeCountDown = finder.findRequiredViewAsType(source, R.id.tv_timeCountDown, "field 'tv_timeCountDown'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_sendCodeAgain, "field 'tv_sendCodeAgain' and method 'onClick'");
      target.tv_sendCodeAgain = finder.castView(view, R.id.tv_sendCodeAgain, "field 'tv_sendCodeAgain'");
      tvSendCodeAgainView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.edt_newPwd = finder.findRequiredViewAsType(source, R.id.edt_newPwd, "field 'edt_newPwd'", EditText.class);
      target.edt_newPwdAgain = finder.findRequiredViewAsType(source, R.id.edt_newPwdAgain, "field 'edt_newPwdAgain'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
      target.tv_confirm = finder.castView(view, R.id.tv_confirm, "field 'tv_confirm'");
      tvConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a repeated call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.view = null;
      target.tv_phoneNum = null;
      target.edt_code = null;
      target.tv_sendCode = null;
      target.tv_timeCountDown = null;
      target.tv_sendCodeAgain = null;
      target.edt_newPwd = null;
      target.edt_newPwdAgain = null;
      target.tv_confirm = null;

      // Removing the listeners stops the views from holding, through the anonymous listeners, a
      // reference to the activity.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      tvSendCodeView.setOnClickListener(null);
      tvSendCodeView = null;
      tvSendCodeAgainView.setOnClickListener(null);
      tvSendCodeAgainView = null;
      tvConfirmView.setOnClickListener(null);
      tvConfirmView = null;

      // Clearing target last is what arms the guard at the top for any later call.
      this.target = null;
    }
  }
}
