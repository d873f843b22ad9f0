/*
 * Binds the score bank detail screen's views by resource id into its fields and sends clicks on
 * three views to onViewClicked. bind creates an InnerUnbinder whose constructor does every lookup
 * against the given source. The unbinder keeps the three clickable views so that unbind can drop
 * their listeners and null the activity's fields. Each lookup is a required one, so a layout that
 * lacks one of these ids fails at binding time instead of leaving a field null.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class ScorebankDetailActivity$$ViewBinder<T extends ScorebankDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between binding and unbind; a non-null target means
   * the bindings are still live.
   */
  protected static class InnerUnbinder<T extends ScorebankDetailActivity> implements Unbinder {
    protected T target;

    private View tvCopyView;

    private View tvTitleRightView;

    private View tvSuanscoreView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlBack'", RelativeLayout.class);
      target.etScoredetail = finder.findRequiredViewAsType(source, R.id.et_scoredetail, "field 'etScoredetail'", EditText.class);
      target.rlGiftlist = finder.findRequiredViewAsType(source, R.id.rl_giftlist, "field 'rlGiftlist'", RecyclerView.class);
      target.tvCheckscore = finder.findRequiredViewAsType(source, R.id.tv_checkscore, "field 'tvCheckscore'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      // This view backs both a field and a click handler, so it is fetched once untyped, then cast
      // for the field and kept for unbind.
      view = finder.findRequiredView(source, R.id.tv_copy, "field 'mTvCopy' and method 'onViewClicked'");
      target.mTvCopy = finder.castView(view, R.id.tv_copy, "field 'mTvCopy'");
      tvCopyView = view;
      // The debouncing listener drops repeat clicks that come in quick succession. The activity
      // later replaces this listener on tv_copy with its own.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_title_right, "field 'mTvRight'");
      tvTitleRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_suanscore has a click handler but no field, so this reference is the only handle unbind
      // has on it.
      view = finder.findRequiredView(source, R.id.tv_suanscore, "method 'onViewClicked'");
      tvSuanscoreView = view;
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
      // A second unbind finds target already null and throws, rather than dereferencing view
      // references that were cleared the first time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleMid = null;
      target.mRlBack = null;
      target.etScoredetail = null;
      target.rlGiftlist = null;
      target.tvCheckscore = null;
      target.tvContent = null;
      target.mTvCopy = null;
      target.mTvRight = null;

      // Removing the listeners releases the anonymous classes, which reach the activity through
      // the captured target.
      tvCopyView.setOnClickListener(null);
      tvCopyView = null;
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;
      tvSuanscoreView.setOnClickListener(null);
      tvSuanscoreView = null;

      // Nulled last; this is what makes any later unbind call throw.
      this.target = null;
    }
  }
}
