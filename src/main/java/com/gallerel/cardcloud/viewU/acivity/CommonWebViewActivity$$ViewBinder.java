/*
 * Binds the web page screen's fields to views in its inflated layout and wires two click handlers,
 * then undoes both on request. bind builds an InnerUnbinder whose constructor does every lookup,
 * and the unbinder keeps the target and the two clickable views so that unbind can null the fields
 * and detach the listeners.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class CommonWebViewActivity$$ViewBinder<T extends CommonWebViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CommonWebViewActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the back area's listener after the target field has been nulled.
     */
    private View rlLeftView;

    private View tvTitleRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws if the id is absent from the source; the quoted text names the
      // field and handler in that error.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
      // not finish twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      tvTitleRightView = view;
      // The right title view calls the no-argument share handler, unlike the back area, which
      // passes the clicked view.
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
      // A second unbind finds target already null and throws, so each unbinder clears only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.view = null;
      target.webView = null;
      target.tvTitleRight = null;

      // The anonymous listeners capture target, so they are removed before the references are
      // dropped to keep the activity unreachable from its views.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;

      this.target = null;
    }
  }
}
