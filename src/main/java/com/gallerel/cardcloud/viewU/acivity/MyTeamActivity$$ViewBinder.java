/*
 * Binds the views of MyTeamActivity into its fields and routes clicks on the back row to the
 * activity's onClick. The InnerUnbinder constructor does all lookups against the source and keeps
 * the clickable back view. That lets unbind both null the fields and detach the click listener it
 * attached.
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

public class MyTeamActivity$$ViewBinder<T extends MyTeamActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyTeamActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from the same view.
     */
    private View rlLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back row is fetched untyped first because the same view object both fills rl_left
      // after the cast and receives the listener.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      // The debouncing listener drops clicks that follow too closely and forwards the rest to
      // target.onClick with the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.tv_teamSize = finder.findRequiredViewAsType(source, R.id.tv_teamSize, "field 'tv_teamSize'", TextView.class);
      // This field takes a plain View, so no typed cast is made.
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.rc_team = finder.findRequiredViewAsType(source, R.id.rc_team, "field 'rc_team'", RecyclerView.class);
      target.refreshlayout = finder.findRequiredViewAsType(source, R.id.refreshlayout_MyTeam, "field 'refreshlayout'", SmartRefreshLayout.class);
      target.tvAllteamnum = finder.findRequiredViewAsType(source, R.id.tv_allteamnum, "field 'tvAllteamnum'", TextView.class);
      target.mLlempty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlempty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.rl_left = null;
      target.tv_title_mid = null;
      target.tv_teamSize = null;
      target.view = null;
      target.rc_team = null;
      target.refreshlayout = null;
      target.tvAllteamnum = null;
      target.mLlempty = null;

      // Removing the listener drops its reference to target, which the anonymous class captured at
      // bind time.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;

      this.target = null;
    }
  }
}
