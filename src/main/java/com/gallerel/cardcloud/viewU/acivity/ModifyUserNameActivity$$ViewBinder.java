/*
 * Binds the five title-bar and edit views of ModifyUserNameActivity into its fields and later
 * clears them. bind creates an InnerUnbinder whose constructor does every lookup against the
 * source, and that unbinder is the handle later used to release the references.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class ModifyUserNameActivity$$ViewBinder<T extends ModifyUserNameActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ModifyUserNameActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup casts to the given widget class; the quoted text names the field in the error
      // raised when the id is absent from the source.
      target.mTvtitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvtitle'", TextView.class);
      target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvRight'", TextView.class);
      target.mRlBack = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'mRlBack'", RelativeLayout.class);
      target.mEtUserName = finder.findRequiredViewAsType(source, R.id.modify_et_username, "field 'mEtUserName'", EditText.class);
      target.mIvDelete = finder.findRequiredViewAsType(source, R.id.modify_iv_delete, "field 'mIvDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, since the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTvtitle = null;
      target.mTvRight = null;
      target.mRlBack = null;
      target.mEtUserName = null;
      target.mIvDelete = null;

      this.target = null;
    }
  }
}
