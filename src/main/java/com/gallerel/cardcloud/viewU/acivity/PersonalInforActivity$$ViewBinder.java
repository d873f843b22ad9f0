/*
 * Wires PersonalInforActivity's views to its fields and clicks. The constructor looks up each
 * required view in source, stores eight of them in the activity's fields, and gives five views a
 * click listener that forwards to onViewClicked. Those five clickable views are also kept in
 * private fields so that unbind can remove their listeners. unbind then clears the activity's
 * fields and the target, and a second call throws IllegalStateException. bind only creates an
 * InnerUnbinder, so each call yields a fresh set of bindings.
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

public class PersonalInforActivity$$ViewBinder<T extends PersonalInforActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonalInforActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it already
     * ran.
     */
    protected T target;

    private View rlLeftView;

    private View personalRlHeaderView;

    private View personalRlNameView;

    private View personalRlPhoneView;

    private View personalRlAutoView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method and appears in the error if rl_left is
      // missing. The back view is both assigned to mRlBack and made clickable.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
      rlLeftView = view;
      // DebouncingOnClickListener is ButterKnife's click wrapper. doClick passes on the clicked
      // view so that onViewClicked can switch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      target.mIvHeader = finder.findRequiredViewAsType(source, R.id.personal_iv_header, "field 'mIvHeader'", ImageView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.personal_tv_name, "field 'mTvName'", TextView.class);
      target.mTvTrueName = finder.findRequiredViewAsType(source, R.id.personal_tv_truename, "field 'mTvTrueName'", TextView.class);
      target.mTvPhone = finder.findRequiredViewAsType(source, R.id.personal_tv_phone, "field 'mTvPhone'", TextView.class);
      target.mTvWx = finder.findRequiredViewAsType(source, R.id.personal_tv_wx, "field 'mTvWx'", TextView.class);
      target.mTvAuto = finder.findRequiredViewAsType(source, R.id.personal_tv_auto, "field 'mTvAuto'", TextView.class);
      // The four row views are only click targets, so they are kept in this binder for unbinding
      // and never stored on the activity.
      view = finder.findRequiredView(source, R.id.personal_rl_header, "method 'onViewClicked'");
      personalRlHeaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personal_rl_name, "method 'onViewClicked'");
      personalRlNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personal_rl_phone, "method 'onViewClicked'");
      personalRlPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.personal_rl_auto, "method 'onViewClicked'");
      personalRlAutoView = view;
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
      // Guards against unbinding twice. The local copy lets the activity fields be cleared before
      // this.target itself is dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlBack = null;
      target.mTvTitle = null;
      target.mIvHeader = null;
      target.mTvName = null;
      target.mTvTrueName = null;
      target.mTvPhone = null;
      target.mTvWx = null;
      target.mTvAuto = null;

      // Removing the listeners stops the views from holding the activity through the anonymous
      // listener classes.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      personalRlHeaderView.setOnClickListener(null);
      personalRlHeaderView = null;
      personalRlNameView.setOnClickListener(null);
      personalRlNameView = null;
      personalRlPhoneView.setOnClickListener(null);
      personalRlPhoneView = null;
      personalRlAutoView.setOnClickListener(null);
      personalRlAutoView = null;

      this.target = null;
    }
  }
}
