/*
 * Connects the list screen's layout to the activity's fields and click handler. bind creates an
 * InnerUnbinder, and its constructor does all the work. For each required id it looks the view up
 * in source through the Finder and assigns it to a field on target. Four of those views also get a
 * debouncing listener that forwards every click to target.onViewClicked. unbind reverses this by
 * nulling the target's fields, detaching the four listeners and dropping target, so the unbinder
 * can be used only once.
 */
package com.gallerel.cardcloud.viewU.acivity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutInListActivity$$ViewBinder<T extends OutInListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a new unbinder for this target; every lookup is required, so the layout must
    // already be set on source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OutInListActivity> implements Unbinder {
    protected T target;

    /**
     * Only this class holds the back button's view, since the activity has no field for it; unbind
     * needs the reference to detach its listener.
     */
    private View rlPubheaderBackView;

    /**
     * The clickable views are kept here as well as on target, so unbind can still reach them after
     * target's fields are nulled.
     */
    private View tvUpdownorderView;

    private View llWaitConfirmView;

    private View llSuccessView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for each of the four clickable views; it is copied into a field before
      // the next lookup overwrites it.
      View view;
      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.rlUpdownorder = finder.findRequiredViewAsType(source, R.id.rl_updownorder, "field 'rlUpdownorder'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.withdrawlist_recycler, "field 'recyclerView'", RecyclerView.class);
      // The description names both the field and the click method; the finder uses it in the
      // failure message if the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.tv_updownorder, "field 'mTvRight' and method 'onViewClicked'");
      // castView converts the found view to the field's declared type instead of looking it up a
      // second time.
      target.mTvRight = finder.castView(view, R.id.tv_updownorder, "field 'mTvRight'");
      tvUpdownorderView = view;
      // The debouncing listener drops a second click that arrives before the first one's reset has
      // run, so a quick double tap triggers onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_confirm = finder.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
      target.view_waitConfirm = finder.findRequiredView(source, R.id.view_waitConfirm, "field 'view_waitConfirm'");
      view = finder.findRequiredView(source, R.id.ll_waitConfirm, "field 'll_waitConfirm' and method 'onViewClicked'");
      target.ll_waitConfirm = finder.castView(view, R.id.ll_waitConfirm, "field 'll_waitConfirm'");
      llWaitConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_success = finder.findRequiredViewAsType(source, R.id.tv_success, "field 'tv_success'", TextView.class);
      target.view_success = finder.findRequiredView(source, R.id.view_success, "field 'view_success'");
      view = finder.findRequiredView(source, R.id.ll_success, "field 'll_success' and method 'onViewClicked'");
      target.ll_success = finder.castView(view, R.id.ll_success, "field 'll_success'");
      llSuccessView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.emptyTvText = finder.findRequiredViewAsType(source, R.id.empty_tv_text, "field 'emptyTvText'", TextView.class);
      target.mLLayout = finder.findRequiredViewAsType(source, R.id.mLLayout, "field 'mLLayout'", RelativeLayout.class);
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_time, "field 'frameLayout'", RelativeLayout.class);
      target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.withdrawlist_smartlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
      // The back button is bound only for clicks; nothing on target is assigned.
      view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      rlPubheaderBackView = view;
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
      // Guard for a repeated call: the last step clears this.target, so a second unbind throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pubheaderText = null;
      target.rlUpdownorder = null;
      target.recyclerView = null;
      target.mTvRight = null;
      target.tv_confirm = null;
      target.view_waitConfirm = null;
      target.ll_waitConfirm = null;
      target.tv_success = null;
      target.view_success = null;
      target.ll_success = null;
      target.emptyTvText = null;
      target.mLLayout = null;
      target.frameLayout = null;
      target.smartRefreshLayout = null;
      target.mLlEmpty = null;

      // Each anonymous listener captures target, so clearing it lets the view stop referencing the
      // activity.
      tvUpdownorderView.setOnClickListener(null);
      tvUpdownorderView = null;
      llWaitConfirmView.setOnClickListener(null);
      llWaitConfirmView = null;
      llSuccessView.setOnClickListener(null);
      llSuccessView = null;
      rlPubheaderBackView.setOnClickListener(null);
      rlPubheaderBackView = null;

      // Done last, after every field is cleared, and this is what makes the single-use guard fire
      // next time.
      this.target = null;
    }
  }
}
