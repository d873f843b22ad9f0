/*
 * Binds the six views of VenosaDetailListActivity by resource id into its fields and adds no click
 * handlers; unbind clears the fields again. Every lookup happens in the InnerUnbinder constructor
 * and is typed, so a missing id or a view of the wrong class fails during bind. unbind may run
 * only once per binder.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VenosaDetailListActivity$$ViewBinder<T extends VenosaDetailListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends VenosaDetailListActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Field names differ from the ids: mTvtitle comes from tv_title_mid and mRlBack from
      // rl_left. The quoted string names the field in any lookup error.
      target.mTvtitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvtitle'", TextView.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlBack'", RelativeLayout.class);
      target.myListView = finder.findRequiredViewAsType(source, R.id.venosadetailliso_listview, "field 'myListView'", RecyclerView.class);
      target.smartlayout = finder.findRequiredViewAsType(source, R.id.venosadetailliso_smartlayout, "field 'smartlayout'", SmartRefreshLayout.class);
      target.loadingview = finder.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", RelativeLayout.class);
      target.mLlEmpty = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mLlEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This binder adds no listeners, so unbind only nulls fields, and the null target marks a
      // repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvtitle = null;
      target.mRlBack = null;
      target.myListView = null;
      target.smartlayout = null;
      target.loadingview = null;
      target.mLlEmpty = null;

      this.target = null;
    }
  }
}
