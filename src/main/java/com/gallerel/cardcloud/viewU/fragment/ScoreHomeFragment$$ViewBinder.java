/*
 * Fills the eight view fields of a ScoreHomeFragment from a source view and releases them again.
 * bind creates an InnerUnbinder, whose constructor looks up each resource ID as the declared view
 * type. Its unbind then nulls those same fields, and a second unbind fails.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.youth.banner.Banner;

public class ScoreHomeFragment$$ViewBinder<T extends ScoreHomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScoreHomeFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, which marks the bindings as cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, and the quoted field name identifies a missing or mistyped view
      // in the error the finder raises.
      target.homeScore1 = finder.findRequiredViewAsType(source, R.id.home_score1, "field 'homeScore1'", TextView.class);
      target.homeScore2 = finder.findRequiredViewAsType(source, R.id.home_score2, "field 'homeScore2'", TextView.class);
      target.homeScore3 = finder.findRequiredViewAsType(source, R.id.home_score3, "field 'homeScore3'", TextView.class);
      target.scorehomeListview = finder.findRequiredViewAsType(source, R.id.scorehome_listview, "field 'scorehomeListview'", RecyclerView.class);
      target.homeScroll = finder.findRequiredViewAsType(source, R.id.home_scroll, "field 'homeScroll'", ScrollView.class);
      target.rl3w = finder.findRequiredViewAsType(source, R.id.rl_3w, "field 'rl3w'", RecyclerView.class);
      target.mBanner = finder.findRequiredViewAsType(source, R.id.scrore_home_banner, "field 'mBanner'", Banner.class);
      target.llRoot = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // This check makes unbind a one-time call on each InnerUnbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.homeScore1 = null;
      target.homeScore2 = null;
      target.homeScore3 = null;
      target.scorehomeListview = null;
      target.homeScroll = null;
      target.rl3w = null;
      target.mBanner = null;
      target.llRoot = null;

      // The target is nulled last, so any later unbind hits the IllegalStateException above.
      this.target = null;
    }
  }
}
