package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
    protected T target;

    private View rlLeftView;

    private View llWaitConfirmView;

    private View llSuccessView;

    private View tvTitleRightView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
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
      target.tvTitleLeft = finder.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      tvTitleRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ivTitleSearch = finder.findRequiredViewAsType(source, R.id.iv_title_search, "field 'ivTitleSearch'", ImageView.class);
      target.rlLayout = finder.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
      target.llTitleTitle = finder.findRequiredViewAsType(source, R.id.ll_title_title, "field 'llTitleTitle'", LinearLayout.class);
      target.rlFinschoolMessage = finder.findRequiredViewAsType(source, R.id.rl_finschool_video, "field 'rlFinschoolMessage'", RecyclerView.class);
      target.refreshlayoutMessage = finder.findRequiredViewAsType(source, R.id.refreshlayout_video, "field 'refreshlayoutMessage'", SmartRefreshLayout.class);
      target.rlContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'rlContainer'", RelativeLayout.class);
      target.tvMessangeNum = finder.findRequiredViewAsType(source, R.id.tv_messange_num, "field 'tvMessangeNum'", TextView.class);
      target.rlFinschoolMessage2 = finder.findRequiredViewAsType(source, R.id.rl_finschool_video2, "field 'rlFinschoolMessage2'", RecyclerView.class);
      target.refreshlayoutMessage2 = finder.findRequiredViewAsType(source, R.id.refreshlayout_video2, "field 'refreshlayoutMessage2'", SmartRefreshLayout.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
      target.mTvGMessageNum = finder.findRequiredViewAsType(source, R.id.tv_gmessange_num, "field 'mTvGMessageNum'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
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
      target.tvTitleLeft = null;
      target.tvTitleRight = null;
      target.ivTitleSearch = null;
      target.rlLayout = null;
      target.llTitleTitle = null;
      target.rlFinschoolMessage = null;
      target.refreshlayoutMessage = null;
      target.rlContainer = null;
      target.tvMessangeNum = null;
      target.rlFinschoolMessage2 = null;
      target.refreshlayoutMessage2 = null;
      target.mLlEmpty = null;
      target.mTvGMessageNum = null;

      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      llWaitConfirmView.setOnClickListener(null);
      llWaitConfirmView = null;
      llSuccessView.setOnClickListener(null);
      llSuccessView = null;
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;

      this.target = null;
    }
  }
}
