/*
 * Connects a WithDrawListActivity to its layout views and click handlers through Butter Knife.
 * bind creates an InnerUnbinder, and its constructor looks up each required view by id and stores
 * it in the activity's fields. It also attaches debounced click listeners to the two clickable
 * views, and both listeners route to onViewClicked. The unbinder keeps those two views so that
 * unbind can later detach their listeners.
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

public class WithDrawListActivity$$ViewBinder<T extends WithDrawListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the two clickable views until unbind runs. After unbind, target
   * is null, and that null is the state a second call checks for.
   */
  protected static class InnerUnbinder<T extends WithDrawListActivity> implements Unbinder {
    protected T target;

    private View viewTvUpdownorder;

    private View viewRlPubheaderBack;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.rlUpdownorder = finder.findRequiredViewAsType(source, R.id.rl_updownorder, "field 'rlUpdownorder'", RelativeLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.withdrawlist_recycler, "field 'recyclerView'", RecyclerView.class);
      // This view is needed both as the mTvRight field and as a click source, so it is found once
      // as a plain View and then cast for the field.
      View view = finder.findRequiredView(source, R.id.tv_updownorder, "field 'mTvRight' and method 'onViewClicked'");
      target.mTvRight = finder.castView(view, R.id.tv_updownorder, "field 'mTvRight'");
      viewTvUpdownorder = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_time, "field 'frameLayout'", RelativeLayout.class);
      target.smartRefreshLayout = finder.findRequiredViewAsType(source, R.id.withdrawlist_smartlayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
      // The back row is only wired for clicks and has no field. The local variable is reused, and
      // the reference is kept only so unbind can clear its listener.
      view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      viewRlPubheaderBack = view;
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
      // A null target means unbind has already run, because clearing target is the last step
      // below, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pubheaderText = null;
      target.rlUpdownorder = null;
      target.recyclerView = null;
      target.mTvRight = null;
      target.frameLayout = null;
      target.smartRefreshLayout = null;
      target.mLlEmpty = null;

      // Listeners are removed before the references are dropped so these views stop calling into
      // the activity.
      viewTvUpdownorder.setOnClickListener(null);
      viewTvUpdownorder = null;
      viewRlPubheaderBack.setOnClickListener(null);
      viewRlPubheaderBack = null;

      this.target = null;
    }
  }
}
