/*
 * Binds HomeFragment's views and click handlers for ButterKnife. bind creates an InnerUnbinder
 * whose constructor fills four view fields and wires six shortcut views to the fragment's single
 * onClick method. The unbinder keeps its own reference to each clicked view, because unbind must
 * remove those listeners as well as clear the fragment's fields.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.youth.banner.Banner;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * The six view fields exist only so that unbind can detach the listeners later; the fragment
     * itself holds no reference to these views.
     */
    private View viewHomeTvInviteClickView;

    private View viewHomeTvAllbankClickView;

    private View viewHomeTvScoreClickView;

    private View viewHomeTvPrizeClickView;

    private View viewHomeTvBeanClickView;

    private View viewHomeTvMessageClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local variable is reused for each clickable view in turn; what is kept beyond this
      // constructor is the per-view field assigned right after each lookup.
      View view;
      target.rl_left = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'mBanner'", Banner.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'recyclerView'", RecyclerView.class);
      // The text "method 'onClick'" names what needed the view, for the error findRequiredView
      // raises when the id is absent from source.
      view = finder.findRequiredView(source, R.id.home_tv_invite, "method 'onClick'");
      viewHomeTvInviteClickView = view;
      // Every shortcut forwards to target.onClick, which tells the views apart by id; the
      // debouncing listener from ButterKnife lets only the first of several clicks arriving
      // together through.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tv_allbank, "method 'onClick'");
      viewHomeTvAllbankClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tv_score, "method 'onClick'");
      viewHomeTvScoreClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tv_prize, "method 'onClick'");
      viewHomeTvPrizeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tv_bean, "method 'onClick'");
      viewHomeTvBeanClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.home_tv_message, "method 'onClick'");
      viewHomeTvMessageClickView = view;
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
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.mBanner = null;
      target.recyclerView = null;

      // Removing each listener drops the view's reference to the anonymous listener, and through
      // it to the fragment, before the stored view is cleared.
      viewHomeTvInviteClickView.setOnClickListener(null);
      viewHomeTvInviteClickView = null;
      viewHomeTvAllbankClickView.setOnClickListener(null);
      viewHomeTvAllbankClickView = null;
      viewHomeTvScoreClickView.setOnClickListener(null);
      viewHomeTvScoreClickView = null;
      viewHomeTvPrizeClickView.setOnClickListener(null);
      viewHomeTvPrizeClickView = null;
      viewHomeTvBeanClickView.setOnClickListener(null);
      viewHomeTvBeanClickView = null;
      viewHomeTvMessageClickView.setOnClickListener(null);
      viewHomeTvMessageClickView = null;

      this.target = null;
    }
  }
}
