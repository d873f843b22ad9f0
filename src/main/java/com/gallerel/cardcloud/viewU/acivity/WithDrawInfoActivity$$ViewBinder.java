/*
 * Binds WithDrawInfoActivity's views. The constructor finds each required view in source, fills
 * six activity fields, and attaches click listeners that forward to onViewClicked to the back view
 * and the submit button. Those two views are kept here so that unbind can remove their listeners;
 * unbind then nulls the activity fields and the target. A second unbind throws
 * IllegalStateException.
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

public class WithDrawInfoActivity$$ViewBinder<T extends WithDrawInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithDrawInfoActivity> implements Unbinder {
    protected T target;

    private View rlLeftView;

    private View withdrawinfoBtnSureView;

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
      // The bank card, new password and confirmation fields are looked up and typed as EditText in
      // one step; a missing view fails with the quoted field name.
      target.mEtBankCard = finder.findRequiredViewAsType(source, R.id.withdrawinfo_et_bankcard, "field 'mEtBankCard'", EditText.class);
      target.mEtNewPass = finder.findRequiredViewAsType(source, R.id.withdrawinfo_et_newpass, "field 'mEtNewPass'", EditText.class);
      target.mEtSurePass = finder.findRequiredViewAsType(source, R.id.withdrawinfo_et_surepass, "field 'mEtSurePass'", EditText.class);
      // mBtnSure is both a field and a click target, so it is stored on the activity and also kept
      // here for unbinding.
      view = finder.findRequiredView(source, R.id.withdrawinfo_btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.withdrawinfo_btn_sure, "field 'mBtnSure'");
      withdrawinfoBtnSureView = view;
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
      // Unbinding twice is rejected because target is null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlBack = null;
      target.mTvTitle = null;
      target.mEtBankCard = null;
      target.mEtNewPass = null;
      target.mEtSurePass = null;
      target.mBtnSure = null;

      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      withdrawinfoBtnSureView.setOnClickListener(null);
      withdrawinfoBtnSureView = null;

      this.target = null;
    }
  }
}
