/*
 * Connects GiftAddressActivity's fields and click handling to the views of its inflated layout,
 * and later undoes that link. bind creates an InnerUnbinder. Its constructor looks up each view by
 * resource id and stores it on the activity. The back area, the confirm button and the address
 * text each get a click listener, and all three call the activity's single onViewClicked. The
 * unbinder keeps those three views so unbind can detach their listeners and clear every bound
 * field; once it has run, the same unbinder cannot be used again.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class GiftAddressActivity$$ViewBinder<T extends GiftAddressActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GiftAddressActivity> implements Unbinder {
    protected T target;

    /**
     * These three are kept only so unbind can remove the listeners set here; the activity's own
     * fields are cleared separately.
     */
    private View rlLeftView;

    private View tvAddressView;

    private View registerBtnSureView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails at once if the id is absent from the layout, and the quoted text
      // names the field in that error.
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
      rlLeftView = view;
      // The debouncing listener drops further clicks until its posted reset runs, so a quick
      // double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtname = finder.findRequiredViewAsType(source, R.id.register_et_username, "field 'mEtname'", EditText.class);
      target.mEtphone = finder.findRequiredViewAsType(source, R.id.register_et_smscode, "field 'mEtphone'", EditText.class);
      target.mEtaddress = finder.findRequiredViewAsType(source, R.id.register_et_surepass, "field 'mEtaddress'", EditText.class);
      view = finder.findRequiredView(source, R.id.register_btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
      target.mBtnSure = finder.castView(view, R.id.register_btn_sure, "field 'mBtnSure'");
      registerBtnSureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.area = finder.findRequiredViewAsType(source, R.id.tv_getloginsmscode, "field 'area'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
      target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
      tvAddressView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second call finds target already null and throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvTitle = null;
      target.mRlBack = null;
      target.mEtname = null;
      target.mEtphone = null;
      target.mEtaddress = null;
      target.mBtnSure = null;
      target.area = null;
      target.tvAddress = null;

      // Each listener captures target, so removing them stops the views from keeping the activity
      // reachable.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      registerBtnSureView.setOnClickListener(null);
      registerBtnSureView = null;
      tvAddressView.setOnClickListener(null);
      tvAddressView = null;

      this.target = null;
    }
  }
}
