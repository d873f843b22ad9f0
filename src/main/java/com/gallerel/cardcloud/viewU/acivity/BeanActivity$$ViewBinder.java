/*
 * ButterKnife binder for BeanActivity. bind creates an InnerUnbinder, whose constructor finds each
 * view by id, assigns the target's fields and attaches debounced click listeners that all call
 * onViewClicked. unbind reverses this, clearing the six fields and the three listeners. It works
 * once: a second call throws because target is already null.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class BeanActivity$$ViewBinder<T extends BeanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BeanActivity> implements Unbinder {
    protected T target;

    /**
     * Views with click listeners are kept here so unbind can detach them, including bean_tv_prize,
     * which has no field on the target.
     */
    private View rlLeftView;

    private View tvTitleRightView;

    private View beanTvPrizeView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is missing from the inflated layout; the description
      // string labels that error.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
      rlLeftView = view;
      // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
      // double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_title_right, "field 'mTvRight'");
      tvTitleRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIvPunch = finder.findRequiredViewAsType(source, R.id.bean_iv_punch, "field 'mIvPunch'", ImageView.class);
      target.mTvMessage = finder.findRequiredViewAsType(source, R.id.bean_tv_message, "field 'mTvMessage'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.bean_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
      // The prize button is bound only to the method, so it is found but assigned to no field.
      view = finder.findRequiredView(source, R.id.bean_tv_prize, "method 'onViewClicked'");
      beanTvPrizeView = view;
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
      // target also serves as the bound flag, so a repeated unbind fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlBack = null;
      target.mTvTitle = null;
      target.mTvRight = null;
      target.mIvPunch = null;
      target.mTvMessage = null;
      target.mRecyclerView = null;

      // Listeners are removed before the references are dropped; otherwise the views would keep
      // holding the activity through the anonymous listeners.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;
      beanTvPrizeView.setOnClickListener(null);
      beanTvPrizeView = null;

      this.target = null;
    }
  }
}
