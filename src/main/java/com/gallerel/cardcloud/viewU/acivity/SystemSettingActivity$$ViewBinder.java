/*
 * Binds SystemSettingActivity's views by resource id into its fields and sends clicks on five of
 * them to the activity's single onClick(View) method. bind hands the work to InnerUnbinder. Its
 * constructor looks up each view in source, casts it into the matching target field, and attaches
 * a debouncing click listener wherever a click handler is wanted. The same InnerUnbinder keeps the
 * clickable views so that unbind can null the target fields and detach those listeners. unbind may
 * be called only once.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class SystemSettingActivity$$ViewBinder<T extends SystemSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every lookup happens in the InnerUnbinder constructor, so a missing required view fails
    // during bind rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SystemSettingActivity> implements Unbinder {
    /**
     * These five View fields hold only the views that received click listeners, so that unbind can
     * remove those listeners after the target's fields are cleared.
     */
    private View rlLeftView;

    private View llChangeLoginPwdView;

    private View llQuestionsView;

    private View llServiceDealView;

    private View tvLoginOutView;

    protected T target;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // ButterKnife puts the description string into the error it raises when the id is missing
      // from source. The found view is reused for the field, the listener and rlLeftView.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'onClick'");
      target.rl_left = finder.castView(view, R.id.rl_left, "field 'rl_left'");
      rlLeftView = view;
      // DebouncingOnClickListener drops repeated clicks that arrive before the next main-thread
      // frame, so a quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // tv_title_mid and view get field assignments only and no listener, so no reference to them
      // is kept for unbind.
      target.tv_title_mid = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'tv_title_mid'", TextView.class);
      target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
      view = finder.findRequiredView(source, R.id.ll_changeLoginPwd, "field 'll_changeLoginPwd' and method 'onClick'");
      target.ll_changeLoginPwd = finder.castView(view, R.id.ll_changeLoginPwd, "field 'll_changeLoginPwd'");
      llChangeLoginPwdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_questions, "field 'll_questions' and method 'onClick'");
      target.ll_questions = finder.castView(view, R.id.ll_questions, "field 'll_questions'");
      llQuestionsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_serviceDeal, "field 'll_serviceDeal' and method 'onClick'");
      target.ll_serviceDeal = finder.castView(view, R.id.ll_serviceDeal, "field 'll_serviceDeal'");
      llServiceDealView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_versionName = finder.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tv_versionName'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_loginOut, "field 'tv_loginOut' and method 'onClick'");
      target.tv_loginOut = finder.castView(view, R.id.tv_loginOut, "field 'tv_loginOut'");
      tvLoginOutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws because the first call nulled target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rl_left = null;
      target.tv_title_mid = null;
      target.view = null;
      target.ll_changeLoginPwd = null;
      target.ll_questions = null;
      target.ll_serviceDeal = null;
      target.tv_versionName = null;
      target.tv_loginOut = null;

      // Listeners are removed through the saved views, not the target fields, because those fields
      // were just set to null.
      rlLeftView.setOnClickListener(null);
      rlLeftView = null;
      llChangeLoginPwdView.setOnClickListener(null);
      llChangeLoginPwdView = null;
      llQuestionsView.setOnClickListener(null);
      llQuestionsView = null;
      llServiceDealView.setOnClickListener(null);
      llServiceDealView = null;
      tvLoginOutView.setOnClickListener(null);
      tvLoginOutView = null;

      this.target = null;
    }
  }
}
