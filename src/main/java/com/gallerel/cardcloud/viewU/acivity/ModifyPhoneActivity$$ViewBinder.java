/*
 * Wires ModifyPhoneActivity's views into its fields: the back row, the title, the old-phone text,
 * the new-phone and code inputs, the send-code text and the confirm button. Three of them, the
 * back row, send-code and confirm, get debounced click handlers that call onViewClicked, which
 * tells them apart by view id. unbind clears all seven fields, detaches the three listeners and
 * drops the target, so a second call throws.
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

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Saved so unbind can detach the back row's listener.
     */
    private View rlLeftView;

    /**
     * Saved so unbind can detach the send-code text's listener.
     */
    private View modifyphoneTvSendcodeView;

    /**
     * Saved so unbind can detach the confirm button's listener.
     */
    private View modifyphoneBtnSureView;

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
      // The old-phone text and both inputs get no listeners.
      target.mTvOldPhone = finder.findRequiredViewAsType(source, R.id.modifyphone_tv_oldphone, "field 'mTvOldPhone'", TextView.class);
      target.mEtPhone = finder.findRequiredViewAsType(source, R.id.modifyphone_et_phone, "field 'mEtPhone'", EditText.class);
      target.mEtCode = finder.findRequiredViewAsType(source, R.id.modifyphone_et_code, "field 'mEtCode'", EditText.class);
      // view is reused for each clickable view; the earlier one is already saved in its own field.
      view = finder.findRequiredView(source, R.id.modifyphone_tv_sendcode, "field 'mTvSendCode' and method 'onViewClicked'");
      target.mTvSendCode = finder.castView(view, R.id.modifyphone_tv_sendcode, "field 'mTvSendCode'");
      modifyphoneTvSendcodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The confirm button is the third view routed to the same onViewClicked.
      view = finder.findRequiredView(source, R.id.modifyphone_btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.modifyphone_btn_sure, "field 'mBtnSure'");
      modifyphoneBtnSureView = view;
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
      // A null target means bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlBack = null;
      target.mTvTitle = null;
      target.mTvOldPhone = null;
      target.mEtPhone = null;
      target.mEtCode = null;
      target.mTvSendCode = null;
      target.mBtnSure = null;

      // The listeners are removed through the views held here, since the target's fields are
      // already null.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      modifyphoneTvSendcodeView.setOnClickListener(null);
      modifyphoneTvSendcodeView = null;
      modifyphoneBtnSureView.setOnClickListener(null);
      modifyphoneBtnSureView = null;

      this.target = null;
    }
  }
}
