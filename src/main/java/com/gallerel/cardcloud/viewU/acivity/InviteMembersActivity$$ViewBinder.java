/*
 * Connects the invite screen's views to an InviteMembersActivity and routes its clicks. bind()
 * creates an InnerUnbinder. Its constructor finds each view by resource ID in source, casts it and
 * stores it in the activity's field. It also gives four clickable views a debouncing listener, and
 * each listener forwards to onViewClicked. The unbinder keeps those four views so that unbind()
 * can remove the listeners, null the activity's fields and drop its own target; unbind works once
 * per bind.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.ImageViewPlus;

/**
 * Generic over the activity type, so a subclass of InviteMembersActivity can be bound with the
 * same lookups.
 */
public class InviteMembersActivity$$ViewBinder<T extends InviteMembersActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The caller keeps the returned Unbinder to undo these bindings later; each call binds the
        // target again from source.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Simple convenience class that holds all the unbinding code. Prevents having too many methods and variables in
     * the top-level $$ViewBinder implementation.
     */
    protected static class InnerUnbinder<T extends InviteMembersActivity> implements Unbinder {
        /**
         * Set by the constructor and nulled by unbind(), so a null value means the bindings are
         * already gone.
         */
        protected T target;

        /**
         * These four views are the ones given click listeners. They are held here because
         * invite_btn_next has no field on the activity, so unbind() could not reach its listener
         * through the target.
         */
        private View rlLeftView;
        private View tvTitleRightView;
        private View inviteBtnNextView;
        private View loginRegisterBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredViewAsType throws, quoting the description string, if the ID is missing
            // from source or the view has a different type, so a mismatched layout fails at bind
            // time.
            target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
            // The rl_left view is both stored as mRlBack and made clickable, so a single lookup
            // serves both; castView narrows it to the field's type.
            view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
            target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
            rlLeftView = view;
            // Every listener passes the clicked view itself, so onViewClicked tells the four apart
            // by view ID; the debouncing base class drops a click that comes too soon after
            // another.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvright' and method 'onViewClicked'");
            target.mTvright = finder.castView(view, R.id.tv_title_right, "field 'mTvright'");
            tvTitleRightView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.recyclerView = finder.findRequiredViewAsType(source, R.id.invitemembers_gv_listview, "field 'recyclerView'", RecyclerView.class);
            target.mIvPosters = finder.findRequiredViewAsType(source, R.id.invitemermbers_iv_bigpicture, "field 'mIvPosters'", ImageView.class);
            target.mRlLayout = finder.findRequiredViewAsType(source, R.id.invite_rl_haibao, "field 'mRlLayout'", RelativeLayout.class);
            target.mIvZxing = finder.findRequiredViewAsType(source, R.id.invite_iv_qr, "field 'mIvZxing'", ImageView.class);
            target.mIvHeader = finder.findRequiredViewAsType(source, R.id.me_ci_header, "field 'mIvHeader'", ImageViewPlus.class);
            target.mtvUser = finder.findRequiredViewAsType(source, R.id.invitemembers_name, "field 'mtvUser'", TextView.class);
            target.mTvPhone = finder.findRequiredViewAsType(source, R.id.invitemembers_phone, "field 'mTvPhone'", TextView.class);
            target.mTvId = finder.findRequiredViewAsType(source, R.id.invitemembers_id, "field 'mTvId'", TextView.class);
            target.mViewPager = finder.findRequiredViewAsType(source, R.id.inviteviewpager, "field 'mViewPager'", ViewPager.class);
            target.mViewPagerContainer = finder.findRequiredViewAsType(source, R.id.invitePagerContainer, "field 'mViewPagerContainer'", RelativeLayout.class);
            target.mLayoutdot = finder.findRequiredViewAsType(source, R.id.main_linear, "field 'mLayoutdot'", LinearLayout.class);
            view = finder.findRequiredView(source, R.id.login_register_btn, "field 'loginRegisterBtn' and method 'onViewClicked'");
            target.loginRegisterBtn = finder.castView(view, R.id.login_register_btn, "field 'loginRegisterBtn'");
            loginRegisterBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Only the click handler is bound for this button; no field is written.
            view = finder.findRequiredView(source, R.id.invite_btn_next, "method 'onViewClicked'");
            inviteBtnNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Copied to a local so the null check and the clearing below act on the same
            // reference.
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields lets the activity's views be released after unbinding; code that
            // reads them afterwards sees null.
            target.mTvTitle = null;
            target.mRlBack = null;
            target.mTvright = null;
            target.recyclerView = null;
            target.mIvPosters = null;
            target.mRlLayout = null;
            target.mIvZxing = null;
            target.mIvHeader = null;
            target.mtvUser = null;
            target.mTvPhone = null;
            target.mTvId = null;
            target.mViewPager = null;
            target.mViewPagerContainer = null;
            target.mLayoutdot = null;
            target.loginRegisterBtn = null;

            // Each listener is detached before its reference is dropped, so a view that is still
            // alive no longer calls into the target.
            rlLeftView.setOnClickListener(null);
            rlLeftView = null;
            tvTitleRightView.setOnClickListener(null);
            tvTitleRightView = null;
            loginRegisterBtnView.setOnClickListener(null);
            loginRegisterBtnView = null;
            inviteBtnNextView.setOnClickListener(null);
            inviteBtnNextView = null;

            // Cleared last, so a second unbind() throws instead of running again.
            this.target = null;
        }
    }
}
