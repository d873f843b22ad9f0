/*
 * Connects ClassroomFragment's layout views to its fields and sends taps on three of them to its
 * onClick. bind creates an InnerUnbinder, and its constructor does the work. It looks up each view
 * by id in source through the Finder and assigns it to the matching fragment field. For rl_left,
 * ll_waitConfirm and ll_success it also attaches a debouncing click listener. The unbinder keeps
 * those three views so unbind can later detach their listeners, and unbind nulls every bound field
 * so the fragment holds no views after its view is gone.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.MyRelayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassroomFragment$$ViewBinder<T extends ClassroomFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call builds a fresh unbinder that has already done all the lookups. The returned object
    // is the one the fragment stores and later calls unbind on.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ClassroomFragment> implements Unbinder {
    protected T target;

    /**
     * Held apart from target.rl_left so unbind removes the listener from the same view it was
     * attached to. The other two click views are kept the same way.
     */
    private View rlLeftClickView;

    private View llWaitConfirmClickView;

    private View llSuccessClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from source. The description string names the
      // field and method for that failure's message.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      // castView checks that the found view can be assigned to the field's declared type.
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftClickView = view;
      // DebouncingOnClickListener drops a tap that arrives right after a handled one, so a quick
      // double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The remaining views are only assigned to fields and get no listener, so unbind just nulls
      // them.
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      view = finder.findRequiredView(source, R.id.ll_waitConfirm, "field 'll_waitConfirm' and method 'onClick'");
      target.ll_waitConfirm = finder.castView(view, R.id.ll_waitConfirm, "field 'll_waitConfirm'");
      llWaitConfirmClickView = view;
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
      llSuccessClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.view_success = finder.findRequiredView(source, R.id.view_success, "field 'view_success'");
      target.recycleviewMonthchoice = finder.findRequiredViewAsType(source, R.id.recycleview_monthchoice, "field 'recycleviewMonthchoice'", RecyclerView.class);
      target.tvVideocontent = finder.findRequiredViewAsType(source, R.id.tv_videocontent, "field 'tvVideocontent'", TextView.class);
      target.rlFinschoolVideo = finder.findRequiredViewAsType(source, R.id.rl_finschool_video, "field 'rlFinschoolVideo'", RecyclerView.class);
      target.refreshlayoutVideo = finder.findRequiredViewAsType(source, R.id.refreshlayout_video, "field 'refreshlayoutVideo'", SmartRefreshLayout.class);
      target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
      target.rlCardfansay = finder.findRequiredViewAsType(source, R.id.rl_cardfansay, "field 'rlCardfansay'", RelativeLayout.class);
      target.rlFinschool = finder.findRequiredViewAsType(source, R.id.rl_finschool, "field 'rlFinschool'", RecyclerView.class);
      target.emptyLlLayout = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'emptyLlLayout'", LinearLayout.class);
      target.refreshlayout = finder.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
      target.loadingview = finder.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", MyRelayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is cleared at the end of unbind, a second call throws here instead of
      // running the teardown twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.view = null;
      target.ll_waitConfirm = null;
      target.tv_confirm = null;
      target.view_waitConfirm = null;
      target.ll_success = null;
      target.tv_success = null;
      target.view_success = null;
      target.recycleviewMonthchoice = null;
      target.tvVideocontent = null;
      target.rlFinschoolVideo = null;
      target.refreshlayoutVideo = null;
      target.llContainer = null;
      target.rlCardfansay = null;
      target.rlFinschool = null;
      target.emptyLlLayout = null;
      target.refreshlayout = null;
      target.loadingview = null;

      // Each listener is removed before its reference is dropped. Nulling the field first would
      // leave no way to reach the view.
      rlLeftClickView.setOnClickListener(null);
      rlLeftClickView = null;
      llWaitConfirmClickView.setOnClickListener(null);
      llWaitConfirmClickView = null;
      llSuccessClickView.setOnClickListener(null);
      llSuccessClickView = null;

      this.target = null;
    }
  }
}
