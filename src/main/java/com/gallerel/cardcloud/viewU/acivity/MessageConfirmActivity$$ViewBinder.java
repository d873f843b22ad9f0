/*
 * Wires MessageConfirmActivity's views into its fields: the back row, the title, the name and
 * ID-number inputs and the next button. The back row and the next button both get debounced click
 * handlers that call onViewClicked, which tells them apart by view id. unbind clears all five
 * fields, detaches both listeners and drops the target, so a second call throws.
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

public class MessageConfirmActivity$$ViewBinder<T extends MessageConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageConfirmActivity> implements Unbinder {
    protected T target;

    /**
     * Saved so unbind can detach the back row's listener.
     */
    private View rlLeftView;

    /**
     * Saved so unbind can detach the next button's listener.
     */
    private View messageconfirmBtnNextView;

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
      // The two inputs get no listeners; the activity reads their text when next is tapped.
      target.mEtName = finder.findRequiredViewAsType(source, R.id.messageconfirm_et_name, "field 'mEtName'", EditText.class);
      target.mEtIdNo = finder.findRequiredViewAsType(source, R.id.messageconfirm_et_idno, "field 'mEtIdNo'", EditText.class);
      // view is reused for the next button; the back row is already saved in rlLeftView.
      view = finder.findRequiredView(source, R.id.messageconfirm_btn_next, "field 'mBtnNext' and method 'onViewClicked'");
      target.mBtnNext = finder.castView(view, R.id.messageconfirm_btn_next, "field 'mBtnNext'");
      messageconfirmBtnNextView = view;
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
      target.mEtName = null;
      target.mEtIdNo = null;
      target.mBtnNext = null;

      // Listeners are removed through the views held here because the target's fields were nulled
      // just above.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      messageconfirmBtnNextView.setOnClickListener(null);
      messageconfirmBtnNextView = null;

      this.target = null;
    }
  }
}
