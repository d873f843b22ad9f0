/*
 * Connects CardOrderActivity's annotated fields to the views in its layout, and sends clicks on
 * the back button and the two tabs to the activity's onClick. bind does no work itself: the
 * InnerUnbinder constructor looks up every view at once, fills the target's fields, and keeps the
 * three clickable views. unbind must run at most once. It clears those fields and removes the
 * listeners.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardOrderActivity$$ViewBinder<T extends CardOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder that is returned holds every binding, so the caller keeps it in order to undo
    // them later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CardOrderActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are held here only so that unbind can detach their listeners after
     * the target's fields are nulled.
     */
    private View rlLeftView;

    private View llWaitConfirmView;

    private View llSuccessView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names both the field and the onClick method, so the lookup error
      // can say which binding needed the missing id.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      // castView checks that the found view fits the RelativeLayout type of rl_left before it is
      // assigned.
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      // A debouncing listener ignores a burst of quick repeat taps. All three listeners call the
      // same target.onClick, which branches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType finds the view and casts it in one step. This suits views that get
      // a field but no click handler.
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      // target.view is a plain View, so it needs no cast.
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      view = finder.findRequiredView(source, R.id.ll_waitConfirm, "field 'll_waitConfirm' and method 'onClick'");
      target.ll_waitConfirm = finder.castView(view, R.id.ll_waitConfirm, "field 'll_waitConfirm'");
      llWaitConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
      target.view_waitConfirm = finder.findRequiredView(source, R.id.view_waitConfirm, "field 'view_waitConfirm'");
      view = finder.findRequiredView(source, R.id.ll_success, "field 'll_success' and method 'onClick'");
      target.ll_success = finder.castView(view, R.id.ll_success, "field 'll_success'");
      llSuccessView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.view_success = finder.findRequiredView(source, R.id.view_success, "field 'view_success'");
      target.rl_container = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RecyclerView.class);
      target.refreshlayout_CardWait = finder.findRequiredViewAsType(source, R.id.refreshlayout_CardWait, "field 'refreshlayout_CardWait'", SmartRefreshLayout.class);
      target.mTvTishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'mTvTishi'", TextView.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of a successful unbind, so a second call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields stops the activity from holding views after it is unbound.
      target.rl_left = null;
      target.tv_title_mid = null;
      target.view = null;
      target.ll_waitConfirm = null;
      target.tv_confirm = null;
      target.view_waitConfirm = null;
      target.ll_success = null;
      target.tv_success = null;
      target.view_success = null;
      target.rl_container = null;
      target.refreshlayout_CardWait = null;
      target.mTvTishi = null;
      target.mLlEmpty = null;

      // The anonymous listeners capture target, so they are removed as well as the references to
      // the views.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      llWaitConfirmView.setOnClickListener(null);
      llWaitConfirmView = null;
      llSuccessView.setOnClickListener(null);
      llSuccessView = null;

      this.target = null;
    }
  }
}
