/*
 * Binds the questions screen's list, header text, back button, loading view and empty-state layout
 * to QuestionsActivity's fields by resource id. Every lookup is required, so a layout without any
 * of these ids fails at bind time. unbind nulls each field and then the target, and a second call
 * throws IllegalStateException.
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
import com.gallerel.cardcloud.view.MyRelayout;

public class QuestionsActivity$$ViewBinder<T extends QuestionsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends QuestionsActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rlQuestions = finder.findRequiredViewAsType(source, R.id.rl_questions, "field 'rlQuestions'", RecyclerView.class);
      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_pubheader_back, "field 'mRlBack'", RelativeLayout.class);
      // The loading view is typed as the project's MyRelayout, so this id must point at a view of
      // that class in the layout.
      target.loadingview = finder.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", MyRelayout.class);
      target.mEmptyLayout = finder.findRequiredViewAsType(source, R.id.empty_ll_layout, "field 'mEmptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlQuestions = null;
      target.pubheaderText = null;
      target.mRlBack = null;
      target.loadingview = null;
      target.mEmptyLayout = null;

      this.target = null;
    }
  }
}
