/*
 * Binds the views of a PerformanceDetailActivity layout into the activity's fields and wires its
 * back area, then undoes both on unbind. bind returns an InnerUnbinder, whose constructor does
 * every lookup at once, so a missing id or a wrong view type fails when binding rather than on
 * first use. The unbinder keeps the target and the clicked view so that unbind can null each
 * field, detach the click listener and mark itself cleared; a second unbind call throws.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.Exam_Bing_view;

public class PerformanceDetailActivity$$ViewBinder<T extends PerformanceDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PerformanceDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener, because the target's rlLeft field is
     * nulled before that step.
     */
    private View rlLeftView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.bing_view_performance = finder.findRequiredViewAsType(source, R.id.bing_view_performance, "field 'bing_view_performance'", Exam_Bing_view.class);
      target.bing_view_earnings = finder.findRequiredViewAsType(source, R.id.bing_view_earnings, "field 'bing_view_earnings'", Exam_Bing_view.class);
      target.tvYjMonth = finder.findRequiredViewAsType(source, R.id.tv_yjmonth, "field 'tvYjMonth'", TextView.class);
      target.tvYjPersonal = finder.findRequiredViewAsType(source, R.id.tv_yj_personal, "field 'tvYjPersonal'", TextView.class);
      target.tvYjTeam = finder.findRequiredViewAsType(source, R.id.tv_yj_team, "field 'tvYjTeam'", TextView.class);
      target.tvSyMonth = finder.findRequiredViewAsType(source, R.id.tv_symonth, "field 'tvSyMonth'", TextView.class);
      target.tvSyPersonal = finder.findRequiredViewAsType(source, R.id.tv_sy_personal, "field 'tvSyPersonal'", TextView.class);
      target.tvSyTeam = finder.findRequiredViewAsType(source, R.id.tv_sy_team, "field 'tvSyTeam'", TextView.class);
      target.rlTend = finder.findRequiredViewAsType(source, R.id.rl_tend, "field 'rlTend'", RecyclerView.class);
      // Looked up once as a plain View because it serves both the rlLeft field and the click
      // handler; castView then narrows it to the field's type.
      View view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
      target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
      rlLeftView = view;
      // DebouncingOnClickListener drops repeat clicks posted in quick succession, so rapid taps on
      // the back area reach onViewClicked, and thus finish, once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
      target.tvYjAll = finder.findRequiredViewAsType(source, R.id.tv_yj_all, "field 'tvYjAll'", TextView.class);
      target.tvSyAll = finder.findRequiredViewAsType(source, R.id.tv_sy_all, "field 'tvSyAll'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target reference doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_title_mid = null;
      target.bing_view_performance = null;
      target.bing_view_earnings = null;
      target.tvYjMonth = null;
      target.tvYjPersonal = null;
      target.tvYjTeam = null;
      target.tvSyMonth = null;
      target.tvSyPersonal = null;
      target.tvSyTeam = null;
      target.rlTend = null;
      target.rlLeft = null;
      target.tvYjAll = null;
      target.tvSyAll = null;

      // Clearing the listener matters because the anonymous listener holds the activity through
      // the captured target; left attached, the view would keep that activity reachable.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;

      this.target = null;
    }
  }
}
