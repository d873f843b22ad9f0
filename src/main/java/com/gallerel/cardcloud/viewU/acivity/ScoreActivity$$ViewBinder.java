/*
 * Binds ScoreActivity's four annotated view fields to views found by id in the given source, and
 * clears them again on unbind. bind returns an InnerUnbinder whose constructor does the lookups;
 * its unbind nulls the same fields and can run only once.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.BottonBar2;

public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScoreActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup requires the view to exist and have the stated type; the quoted field name is
      // the text used to describe a missing or mistyped view.
      target.bottonBar = finder.findRequiredViewAsType(source, R.id.cl_bar_botton, "field 'bottonBar'", BottonBar2.class);
      target.tvTitleMid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tvTitleMid'", TextView.class);
      target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvRight'", TextView.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bottonBar = null;
      target.tvTitleMid = null;
      target.mTvRight = null;
      target.mRlBack = null;

      // Dropping the reference here is what marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
