/*
 * Binds ScorebankOrderActivity's views by resource id and routes their clicks, then undoes both
 * when asked. bind creates an InnerUnbinder, and its constructor looks up each required view in
 * source through the Finder. It assigns eleven of those views to the target's fields and attaches
 * a DebouncingOnClickListener to five views, each forwarding to target.onViewClicked. The inner
 * class keeps its own references to the five clickable views so unbind can detach their listeners
 * after it nulls the target's fields. unbind works once: it clears target, so a second call
 * throws.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class ScorebankOrderActivity$$ViewBinder<T extends ScorebankOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All binding happens in the constructor, so the returned Unbinder is already fully wired when
    // bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScorebankOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Clickable views are held here rather than read back from target because tv_submitorder has
     * no target field, and unbind must still reach it to remove its listener.
     */
    private View tvTitleRightView;

    private View ivDemoimageView;

    private View rlLeftView;

    private View ivUpcodepicView;

    private View tvSubmitorderView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      View view;
      // findRequiredView is used instead of findRequiredViewAsType because the same View serves
      // both as the field value and as the click source. The description string names both uses
      // for the error raised when the id is absent.
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      tvTitleRightView = view;
      // The debouncing listener drops repeat clicks fired in quick succession, so a double tap
      // does not open a screen or submit twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTixing = finder.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tvTixing'", TextView.class);
      target.rlScoreorder = finder.findRequiredViewAsType(source, R.id.rl_scoreorder, "field 'rlScoreorder'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_demoimage, "field 'ivDemoimage' and method 'onViewClicked'");
      target.ivDemoimage = finder.castView(view, R.id.iv_demoimage, "field 'ivDemoimage'");
      ivDemoimageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
      target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
      rlLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_upcodepic, "field 'ivUpcodepic' and method 'onViewClicked'");
      target.ivUpcodepic = finder.castView(view, R.id.iv_upcodepic, "field 'ivUpcodepic'");
      ivUpcodepicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etScoreTradecode = finder.findRequiredViewAsType(source, R.id.et_score_tradecode, "field 'etScoreTradecode'", EditText.class);
      target.etScoreBeizhu = finder.findRequiredViewAsType(source, R.id.et_score_beizhu, "field 'etScoreBeizhu'", EditText.class);
      target.llThumb = finder.findRequiredViewAsType(source, R.id.ll_thumb, "field 'llThumb'", LinearLayout.class);
      target.rlOrderroot = finder.findRequiredViewAsType(source, R.id.rl_orderroot, "field 'rlOrderroot'", RelativeLayout.class);
      // tv_submitorder is bound only for its click, so no target field is set and the view is held
      // only in tvSubmitorderView.
      view = finder.findRequiredView(source, R.id.tv_submitorder, "method 'onViewClicked'");
      tvSubmitorderView = view;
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
      // A null target means unbind already ran, so a second call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleMid = null;
      target.tvTitleRight = null;
      target.tvTixing = null;
      target.rlScoreorder = null;
      target.ivDemoimage = null;
      target.rlLeft = null;
      target.ivUpcodepic = null;
      target.etScoreTradecode = null;
      target.etScoreBeizhu = null;
      target.llThumb = null;
      target.rlOrderroot = null;

      // Removing the listeners releases the anonymous classes that capture target, so the views no
      // longer hold a reference to the activity.
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;
      ivDemoimageView.setOnClickListener(null);
      ivDemoimageView = null;
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      ivUpcodepicView.setOnClickListener(null);
      ivUpcodepicView = null;
      tvSubmitorderView.setOnClickListener(null);
      tvSubmitorderView = null;

      this.target = null;
    }
  }
}
