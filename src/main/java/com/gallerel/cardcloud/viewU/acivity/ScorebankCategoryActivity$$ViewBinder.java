/*
 * Puts the views of a ScorebankCategoryActivity into its fields, routes clicks on six views to its
 * onViewClicked method, and undoes both on request. bind creates an InnerUnbinder, and that
 * constructor does all lookups against the given source through the Finder. Each required lookup
 * fails when the id is absent from the source. The unbinder keeps its own references to the six
 * clickable views, so unbind can detach their listeners after clearing the target's fields. unbind
 * may run only once.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class ScorebankCategoryActivity$$ViewBinder<T extends ScorebankCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a new unbinder. The bindings happen in its constructor, so they are
    // already in place when bind returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScorebankCategoryActivity> implements Unbinder {
    protected T target;

    /**
     * The unbinder holds these six clickable views itself because tv_morelist has no field on the
     * target, and unbind still needs every clickable view to clear its listener.
     */
    private View tvAddressView;

    private View tvTijiaoView;

    private View rlLeftView;

    private View tvKefuView;

    private View tvTitleRightView;

    private View tvMorelistView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      target.rlGiftlist = finder.findRequiredViewAsType(source, R.id.rl_giftlist, "field 'rlGiftlist'", RecyclerView.class);
      target.webContent = finder.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
      target.rlLayout = finder.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
      target.llCategory = finder.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
      // Each clickable view is looked up once as a plain View, so one reference can be cast into
      // the target field and can also receive the listener.
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
      target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
      tvAddressView = view;
      // The debouncing listener drops a tap that arrives while another debounced click is still
      // being handled, so a quick double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
      target.tvTijiao = finder.castView(view, R.id.tv_tijiao, "field 'tvTijiao'");
      tvTijiaoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlScoreRoot = finder.findRequiredViewAsType(source, R.id.rl_score_root, "field 'rlScoreRoot'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onViewClicked'");
      target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
      rlLeftView = view;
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
      view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
      target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'");
      tvKefuView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_morelist is bound only for its click, and the target has no field for it, so
      // tvMorelistView is the one reference kept.
      view = finder.findRequiredView(source, R.id.tv_morelist, "method 'onViewClicked'");
      tvMorelistView = view;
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
      // target is nulled at the end of this method, so a second call throws here rather than
      // reaching the already nulled view references below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitleMid = null;
      target.rlGiftlist = null;
      target.webContent = null;
      target.rlLayout = null;
      target.llCategory = null;
      target.tvAddress = null;
      target.tvTijiao = null;
      target.rlScoreRoot = null;
      target.rlLeft = null;
      target.mTvRight = null;
      target.tvKefu = null;

      // Each listener captures the target, so the listeners are detached before the view
      // references are dropped; otherwise the views would keep reaching the activity.
      tvAddressView.setOnClickListener(null);
      tvAddressView = null;
      tvTijiaoView.setOnClickListener(null);
      tvTijiaoView = null;
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;
      tvKefuView.setOnClickListener(null);
      tvKefuView = null;
      tvMorelistView.setOnClickListener(null);
      tvMorelistView = null;

      this.target = null;
    }
  }
}
