/*
 * Binds the views of a SharePostersActivity layout to its fields and sends clicks on four of them
 * to the activity's onViewClicked. bind creates an InnerUnbinder, and its constructor does every
 * lookup against source through finder. The unbinder keeps the target and the four clickable views
 * so that unbind can null the target's fields, detach the listeners and drop its own references.
 * unbind works once; a second call throws IllegalStateException because target is cleared at the
 * end.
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
import com.gallerel.cardcloud.view.ImageViewPlus;

public class SharePostersActivity$$ViewBinder<T extends SharePostersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for clearing these bindings, so the caller must
    // keep it to call unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SharePostersActivity> implements Unbinder {
    /**
     * Non-null until unbind finishes; a null here is how unbind detects a repeated call.
     */
    protected T target;

    /**
     * The clickable views are held apart from the target's fields so unbind can still reach them
     * to remove listeners after it has nulled those fields.
     */
    private View rlLeftView;

    private View loginRegisterBtnView;

    private View inviteBtnNextView;

    private View tvTitleRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw when the id is missing from source or has the wrong type, naming
      // the field in the message, so after construction no bound field is null.
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      // A view that also needs a click handler is looked up once, then cast into its field and
      // kept in a private reference.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
      rlLeftView = view;
      // The debouncing listener ignores a rapid repeat click, so one tap runs onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four clickable views call the same method, which tells them apart by view id.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login_register_btn, "field 'loginRegisterBtn' and method 'onViewClicked'");
      target.loginRegisterBtn = finder.castView(view, R.id.login_register_btn, "field 'loginRegisterBtn'");
      loginRegisterBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.invite_btn_next, "field 'inviteBtnNext' and method 'onViewClicked'");
      target.inviteBtnNext = finder.castView(view, R.id.invite_btn_next, "field 'inviteBtnNext'");
      inviteBtnNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Display-only views get no listener and so need no stored reference.
      target.mIvPoster = finder.findRequiredViewAsType(source, R.id.shareposters_rl, "field 'mIvPoster'", ImageView.class);
      target.mRlLayout = finder.findRequiredViewAsType(source, R.id.shareposters_rl_main, "field 'mRlLayout'", RelativeLayout.class);
      target.meCiHeader = finder.findRequiredViewAsType(source, R.id.me_ci_header, "field 'meCiHeader'", ImageViewPlus.class);
      target.invitemembersName = finder.findRequiredViewAsType(source, R.id.invitemembers_name, "field 'invitemembersName'", TextView.class);
      target.invitemembersPhone = finder.findRequiredViewAsType(source, R.id.invitemembers_phone, "field 'invitemembersPhone'", TextView.class);
      target.mIvQR = finder.findRequiredViewAsType(source, R.id.invite_iv_qr, "field 'mIvQR'", ImageView.class);
      target.invitemembersId = finder.findRequiredViewAsType(source, R.id.invitemembers_id, "field 'invitemembersId'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
      target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
      tvTitleRightView = view;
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
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvTitle = null;
      target.mRlBack = null;
      target.loginRegisterBtn = null;
      target.inviteBtnNext = null;
      target.mIvPoster = null;
      target.mRlLayout = null;
      target.meCiHeader = null;
      target.invitemembersName = null;
      target.invitemembersPhone = null;
      target.mIvQR = null;
      target.invitemembersId = null;
      target.tvTitleRight = null;

      // Removing each listener cuts the link from the view back to target, which the anonymous
      // listener captured.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;

      loginRegisterBtnView.setOnClickListener(null);
      loginRegisterBtnView = null;

      inviteBtnNextView.setOnClickListener(null);
      inviteBtnNextView = null;

      tvTitleRightView.setOnClickListener(null);
      tvTitleRightView = null;
      // Cleared last so a repeated unbind hits the throw above.
      this.target = null;
    }
  }
}
