/*
 * Binds the activity's views and click handlers for a given source. bind passes the target, finder
 * and source to an InnerUnbinder, whose constructor looks up each required view by resource id and
 * stores it in the target's fields. It also routes four of those views to target.onViewClicked.
 * The unbinder keeps its own references to those four clickable views, so unbind can detach their
 * listeners after clearing the target's fields. unbind works once; a second call finds target null
 * and throws IllegalStateException.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
 * The bound on T lets the unbinder write AllBankActivity's package-private view fields directly.
 */
public class AllBankActivity$$ViewBinder<T extends AllBankActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All binding happens at once inside the constructor; the caller keeps the returned
        // Unbinder to undo it later.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * The target field also works as the "still bound" marker: the constructor sets it and unbind
     * clears it last.
     */
    protected static class InnerUnbinder<T extends AllBankActivity> implements Unbinder {
        protected T target;
        /**
         * These four fields hold the clickable views apart from the target's fields, so their
         * listeners can still be removed after the target fields are nulled.
         */
        private View rlLeftView;
        private View tvTitleRightView;
        private View inviteBtnNextView;
        private View loginRegisterBtnView;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails when the id is missing or the view has another type.
            // The quoted text names the field in that failure message.
            target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
            View view;
            // A clickable view is fetched once as a plain View. The same instance is then cast
            // into the target field, remembered here, and given the listener.
            view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
            target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
            rlLeftView = view;
            // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to
            // doClick.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // All four listeners call the same target method, which tells the buttons
                    // apart by view id.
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
            // The views from here on are only assigned to fields and get no click handling.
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
            view = finder.findRequiredView(source, R.id.invite_btn_next, "field 'inviteBtnNext' and method 'onViewClicked'");
            target.inviteBtnNext = finder.castView(view, R.id.invite_btn_next, "field 'inviteBtnNext'");
            inviteBtnNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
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
        }

        @Override
        public void unbind() {
            T target = this.target;
            // This guard makes a second unbind fail loudly instead of nulling fields on a cleared
            // target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
            target.inviteBtnNext = null;
            target.loginRegisterBtn = null;

            // Listeners are removed through the unbinder's own references because the target
            // fields are already null. Otherwise the views would keep anonymous listeners that
            // still reference target.
            rlLeftView.setOnClickListener(null);
            rlLeftView = null;
            tvTitleRightView.setOnClickListener(null);
            tvTitleRightView = null;
            inviteBtnNextView.setOnClickListener(null);
            inviteBtnNextView = null;
            loginRegisterBtnView.setOnClickListener(null);
            loginRegisterBtnView = null;

            // Nulling target last marks the bindings as cleared.
            this.target = null;
        }
    }
}
