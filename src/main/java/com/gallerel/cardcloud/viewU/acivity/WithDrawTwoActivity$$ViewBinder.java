/*
 * Binds WithDrawTwoActivity's views: the constructor looks up each id in source through Finder,
 * writes the views into the activity's fields and attaches debounced click listeners that call the
 * activity's onViewClicked. The unbinder keeps references to the six clickable views so unbind can
 * detach their listeners and null every field. bind must run before the activity reads any of its
 * bound fields, and unbind may be called only once.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.MyRelayout;

/**
 * Holds no state; each bind call returns a fresh InnerUnbinder that owns that one binding.
 */
public class WithDrawTwoActivity$$ViewBinder<T extends WithDrawTwoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends WithDrawTwoActivity> implements Unbinder {
    /**
     * Nulled by unbind and then used as the sign that the bindings were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener; the other five View fields below serve
     * the same purpose for their views.
     */
    private View withdrawTwoNextView;

    private View rlUpdownorderView;

    private View rlPubheaderBackView;

    private View llChangecardnoView;

    private View tvTakeallmoneyView;

    private View tvDaohejiaxieyiView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id or failed cast fails here with this description text, rather than leaving a
      // null field to surface later.
      view = finder.findRequiredView(source, R.id.withdraw_two_next, "field 'withdrawTwoNext' and method 'onViewClicked'");
      target.withdrawTwoNext = finder.castView(view, R.id.withdraw_two_next, "field 'withdrawTwoNext'");
      withdrawTwoNextView = view;
      // DebouncingOnClickListener drops further clicks until the main thread runs its posted
      // re-enable, so a fast double tap does not reach onViewClicked twice in one pass.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are looked up and cast to the field's type in a single call.
      target.root = finder.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
      target.loadingview = finder.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", MyRelayout.class);
      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_updownorder, "field 'rlUpdownorder' and method 'onViewClicked'");
      target.rlUpdownorder = finder.castView(view, R.id.rl_updownorder, "field 'rlUpdownorder'");
      rlUpdownorderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvMoneybalance = finder.findRequiredViewAsType(source, R.id.tv_moneybalance, "field 'tvMoneybalance'", TextView.class);
      target.tvAccesscardno = finder.findRequiredViewAsType(source, R.id.tv_accesscardno, "field 'tvAccesscardno'", TextView.class);
      target.etBalance = finder.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
      target.mRlDeal = finder.findRequiredViewAsType(source, R.id.withdraw_rl_deal, "field 'mRlDeal'", RelativeLayout.class);
      target.mTvTishi = finder.findRequiredViewAsType(source, R.id.withdraw_tv_tishi, "field 'mTvTishi'", TextView.class);
      target.mRlShowBalance = finder.findRequiredViewAsType(source, R.id.withdraw_rl_showbalance, "field 'mRlShowBalance'", RelativeLayout.class);
      target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
      // Views bound only for clicks get no field on the activity; their reference lives only in
      // this unbinder.
      view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      rlPubheaderBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_changecardno, "method 'onViewClicked'");
      llChangecardnoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_takeallmoney, "method 'onViewClicked' and method 'onViewClicked'");
      tvTakeallmoneyView = view;
      // Both onViewClicked overloads are bound to this id, so one listener calls the View version,
      // which copies the balance into the amount field, and then the no-argument version, which
      // does nothing.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
          target.onViewClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.tv_daohejiaxieyi, "method 'onViewClicked'");
      tvDaohejiaxieyiView = view;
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
      // A second unbind throws instead of repeating the cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the activity's references to the views.
      target.withdrawTwoNext = null;
      target.root = null;
      target.loadingview = null;
      target.pubheaderText = null;
      target.rlUpdownorder = null;
      target.tvMoneybalance = null;
      target.tvAccesscardno = null;
      target.etBalance = null;
      target.mRlDeal = null;
      target.mTvTishi = null;
      target.mRlShowBalance = null;
      target.tvDetail = null;

      // Listeners are removed before the references are dropped, because each anonymous listener
      // captures target.
      withdrawTwoNextView.setOnClickListener(null);
      withdrawTwoNextView = null;
      rlUpdownorderView.setOnClickListener(null);
      rlUpdownorderView = null;
      rlPubheaderBackView.setOnClickListener(null);
      rlPubheaderBackView = null;
      llChangecardnoView.setOnClickListener(null);
      llChangecardnoView = null;
      tvTakeallmoneyView.setOnClickListener(null);
      tvTakeallmoneyView = null;
      tvDaohejiaxieyiView.setOnClickListener(null);
      tvDaohejiaxieyiView = null;

      // Marks this unbinder as used, so the check at the top of unbind rejects later calls.
      this.target = null;
    }
  }
}
