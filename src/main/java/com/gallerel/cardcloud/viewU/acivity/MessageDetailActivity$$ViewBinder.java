/*
 * Wires MessageDetailActivity's views into its fields: the back row, the screen title and the
 * message's title, time and content text views. Only the back row gets a listener, a debounced
 * handler that calls onClick. unbind clears the five fields, detaches that listener and drops the
 * target, so calling it twice throws.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MessageDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Saved so unbind can detach the back row's listener after the field is nulled.
     */
    private View rlLeftClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The bound click method here is onClick, not onViewClicked as on the other screens.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      // The three message views are display-only and get no listeners.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_messagedetail_title, "field 'tvTitle'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_messagedetail_time, "field 'tvTime'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_messagedetail_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.tvTitle = null;
      target.tvTime = null;
      target.tvContent = null;

      rlLeftClickView.setOnClickListener(null);
      rlLeftClickView = null;

      this.target = null;
    }
  }
}
