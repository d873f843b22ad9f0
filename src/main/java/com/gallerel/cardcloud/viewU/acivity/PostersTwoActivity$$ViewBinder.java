/*
 * Binds the poster screen's views to PostersTwoActivity's fields by resource id and connects the
 * title-bar right text to onViewClicked. bind returns an InnerUnbinder whose constructor does
 * every lookup at once, so a layout without one of these ids fails while binding rather than at
 * first use. unbind reverses each assignment and detaches the click listener, and it may run only
 * once per binding.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class PostersTwoActivity$$ViewBinder<T extends PostersTwoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PostersTwoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept here rather than read back from the target, because unbind nulls target.tvTitleRight
     * before it removes the click listener from this view.
     */
    private View tvTitleRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mRlMain = finder.findRequiredViewAsType(source, R.id.invite_rl_haibao, "field 'mRlMain'", RelativeLayout.class);
      target.mIvBig = finder.findRequiredViewAsType(source, R.id.invitemermbers_iv_bigpicture, "field 'mIvBig'", ImageView.class);
      target.mIvHeader = finder.findRequiredViewAsType(source, R.id.me_ci_header, "field 'mIvHeader'", ImageView.class);
      target.mTvName = finder.findRequiredViewAsType(source, R.id.invitemembers_name, "field 'mTvName'", TextView.class);
      target.mTvPhone = finder.findRequiredViewAsType(source, R.id.invitemembers_phone, "field 'mTvPhone'", TextView.class);
      target.mTvId = finder.findRequiredViewAsType(source, R.id.invitemembers_id, "field 'mTvId'", TextView.class);
      target.mIvQR = finder.findRequiredViewAsType(source, R.id.invite_iv_qr, "field 'mIvQR'", ImageView.class);
      target.mButSure = finder.findRequiredViewAsType(source, R.id.invite_btn_next, "field 'mButSure'", Button.class);
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlBack'", RelativeLayout.class);
      // One lookup serves both the field and the click binding, so the description names both and
      // an error for a missing id mentions each.
      View view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      tvTitleRightView = view;
      // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the save
      // text does not start two saves.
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
      // The first unbind nulls target at its end, so a second call stops here with this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRlMain = null;
      target.mIvBig = null;
      target.mIvHeader = null;
      target.mTvName = null;
      target.mTvPhone = null;
      target.mTvId = null;
      target.mIvQR = null;
      target.mButSure = null;
      target.mTvTitle = null;
      target.mRlBack = null;
      target.tvTitleRight = null;

      // The listener captures the activity as target, so it is removed here along with the stored
      // view.
      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;

      this.target = null;
    }
  }
}
