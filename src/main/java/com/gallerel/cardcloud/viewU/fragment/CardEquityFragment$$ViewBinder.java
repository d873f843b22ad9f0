/*
 * Binds CardEquityFragment's three views for ButterKnife: bind wraps the fragment in an
 * InnerUnbinder, whose constructor looks up each view by id in source and stores it in the
 * matching field. unbind later clears those fields and the stored target, so the binding can be
 * released only once.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class CardEquityFragment$$ViewBinder<T extends CardEquityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CardEquityFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rl_left = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RelativeLayout.class);
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.webView = finder.findRequiredViewAsType(source, R.id.cardequity_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each binding must be released
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.webView = null;

      this.target = null;
    }
  }
}
