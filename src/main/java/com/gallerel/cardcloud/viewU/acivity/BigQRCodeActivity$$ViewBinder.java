/*
 * ButterKnife binder for BigQRCodeActivity. The InnerUnbinder constructor assigns the back button,
 * title and QR image fields, and sends back-button clicks through a debounced listener to
 * onViewClicked. unbind clears the three fields and the listener, and throws if called a second
 * time.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class BigQRCodeActivity$$ViewBinder<T extends BigQRCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends BigQRCodeActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the back button's listener after its field is cleared.
     */
    private View rlLeftView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
      rlLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      target.mIvQr = finder.findRequiredViewAsType(source, R.id.bigqr_iv_qr, "field 'mIvQr'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it becomes null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlBack = null;
      target.mTvTitle = null;
      target.mIvQr = null;

      rlLeftView.setOnClickListener(null);
      rlLeftView = null;

      this.target = null;
    }
  }
}
