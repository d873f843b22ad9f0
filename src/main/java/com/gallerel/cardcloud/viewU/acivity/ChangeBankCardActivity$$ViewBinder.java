/*
 * ButterKnife binder for ChangeBankCardActivity. The InnerUnbinder constructor assigns five fields
 * and sends clicks on the back and confirm buttons through debounced listeners to onViewClicked.
 * unbind clears the fields, detaches both listeners and nulls target, so a second call throws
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

public class ChangeBankCardActivity$$ViewBinder<T extends ChangeBankCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChangeBankCardActivity> implements Unbinder {
    protected T target;

    private View rlLeftView;

    /**
     * Held so unbind can detach the confirm button's listener even after mBtnSure is cleared.
     */
    private View changecardBtnSureView;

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
      // findRequiredViewAsType also checks the view's class, so binding fails if the layout gives
      // this id a view of another type.
      target.mTvOldCard = finder.findRequiredViewAsType(source, R.id.changecard_tv_oldcard, "field 'mTvOldCard'", TextView.class);
      target.mEtCardNo = finder.findRequiredViewAsType(source, R.id.changecard_et_cardno, "field 'mEtCardNo'", EditText.class);
      // The confirm button is both a field and a click target, so it is found once and the same
      // view is used for both.
      view = finder.findRequiredView(source, R.id.changecard_btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.changecard_btn_sure, "field 'mBtnSure'");
      changecardBtnSureView = view;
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

      target.mRlBack = null;
      target.mTvTitle = null;
      target.mTvOldCard = null;
      target.mEtCardNo = null;
      target.mBtnSure = null;

      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      changecardBtnSureView.setOnClickListener(null);
      changecardBtnSureView = null;

      this.target = null;
    }
  }
}
