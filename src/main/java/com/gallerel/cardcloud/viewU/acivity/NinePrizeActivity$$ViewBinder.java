/*
 * Connects NinePrizeActivity's view fields to the views in its layout and wires the back header's
 * click to onViewClicked. bind creates an InnerUnbinder whose constructor does every lookup at
 * once, so the activity's fields are set as soon as bind returns. unbind later reverses each of
 * those assignments. Every lookup is a required one, so an id missing from the source makes the
 * constructor throw instead of leaving a field null.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.MarqueeTextView;
import com.gallerel.cardcloud.view.NineLuckPan;

public class NinePrizeActivity$$ViewBinder<T extends NinePrizeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends NinePrizeActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the click listener set on it; the activity has no field for
     * this view.
     */
    private View rlPubheaderBack;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.ninepain = finder.findRequiredViewAsType(source, R.id.ninepain, "field 'ninepain'", NineLuckPan.class);
      target.ivBgNine = finder.findRequiredViewAsType(source, R.id.iv_bg_nine, "field 'ivBgNine'", ImageView.class);
      target.ivTitleimage = finder.findRequiredViewAsType(source, R.id.iv_titleimage, "field 'ivTitleimage'", ImageView.class);
      target.tvBeanNum = finder.findRequiredViewAsType(source, R.id.tv_bean_num, "field 'tvBeanNum'", TextView.class);
      target.rlNinepain = finder.findRequiredViewAsType(source, R.id.rl_ninepain, "field 'rlNinepain'", RecyclerView.class);
      target.collectRoot = finder.findRequiredViewAsType(source, R.id.collectRoot, "field 'collectRoot'", LinearLayout.class);
      target.tvDescChoujiang = finder.findRequiredViewAsType(source, R.id.tv_desc_choujiang, "field 'tvDescChoujiang'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", MarqueeTextView.class);
      target.tvHowbean = finder.findRequiredViewAsType(source, R.id.tv_howbean, "field 'tvHowbean'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      rlPubheaderBack = view;
      // Debounced, so a burst of taps on the back header is handled as a single click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so callers must unbind exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ninepain = null;
      target.ivBgNine = null;
      target.ivTitleimage = null;
      target.tvBeanNum = null;
      target.rlNinepain = null;
      target.collectRoot = null;
      target.tvDescChoujiang = null;
      target.tvName = null;
      target.tvHowbean = null;

      rlPubheaderBack.setOnClickListener(null);
      rlPubheaderBack = null;

      // Clearing target last is what makes any later unbind fail fast at the check above.
      this.target = null;
    }
  }
}
