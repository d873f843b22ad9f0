/*
 * Connects MineFragment's layout views to its fields and sends clicks from thirteen of those views
 * to the fragment's single onClick method. Calling unbind reverses all of this. bind creates an
 * InnerUnbinder, and its constructor does every lookup, so a layout without one of these ids, or
 * with a view of the wrong type, fails during binding. The unbinder keeps its own references to
 * the clickable views so that unbind can detach their listeners after the fragment's fields have
 * been nulled. unbind works once per bind.
 */
package com.gallerel.cardcloud.viewU.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.Exam_Bing_view;
import com.gallerel.cardcloud.view.ImageViewPlus;
import com.gallerel.cardcloud.view.LevelLineView;

/**
 * Holds no state of its own, so one instance can bind any number of MineFragment targets, each
 * through a fresh InnerUnbinder.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // source is the object the views are searched in; MineFragment passes its root view, and
    // Finder resolves each id against it.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target also acts as the bound flag: it is non-null from construction until unbind finishes.
   */
  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here as well as in the target's fields, because unbind clears the
     * target's fields first and still needs these views to remove their listeners.
     */
    private View llDepositDetailView;

    private View tvDepositView;

    private View llMorePerformanceView;

    private View llMyTeamView;

    private View llOrderView;

    private View llSettlementRulesView;

    private View llRevenueModelView;

    private View llConnectServiceView;

    private View llProgressSearchView;

    private View llSystemSettingView;

    /**
     * Holds the view found under mine_iv_head, which the target stores in its field mIvHeader.
     */
    private View mineIvHeadView;

    private View tvStartloginView;

    private View ivArrowRightView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // view is reused for each clickable id: it is found, cast into the target's typed field,
      // remembered in this unbinder, then given a click listener.
      View view;
      // findRequiredViewAsType finds and casts in one step; it is used for views that need a field
      // but no click handler.
      target.ll_personInfo = finder.findRequiredViewAsType(source, R.id.ll_personInfo, "field 'll_personInfo'", LinearLayout.class);
      target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
      target.tv_phoneNum = finder.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
      // The description string only feeds the failure message, naming both the field and the
      // method that needed this id.
      view = finder.findRequiredView(source, R.id.ll_depositDetail, "field 'll_depositDetail' and method 'onClick'");
      // castView casts to the declared type of the field being assigned, here LinearLayout.
      target.ll_depositDetail = finder.castView(view, R.id.ll_depositDetail, "field 'll_depositDetail'");
      llDepositDetailView = view;
      // DebouncingOnClickListener ignores a click that comes right after one it has already
      // handled, so a fast double tap runs onClick once. doClick hands the view to the fragment,
      // which decides what to do by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_deposit, "field 'tv_deposit' and method 'onClick'");
      target.tv_deposit = finder.castView(view, R.id.tv_deposit, "field 'tv_deposit'");
      tvDepositView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_morePerformance, "field 'll_morePerformance' and method 'onClick'");
      target.ll_morePerformance = finder.castView(view, R.id.ll_morePerformance, "field 'll_morePerformance'");
      llMorePerformanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The custom ring view is type-checked here, so a layout holding another view class under
      // this id fails at bind time.
      target.cricle_yeji_all = finder.findRequiredViewAsType(source, R.id.cricle_yeji_all, "field 'cricle_yeji_all'", Exam_Bing_view.class);
      target.tv_yeji_personal = finder.findRequiredViewAsType(source, R.id.tv_yeji_personal, "field 'tv_yeji_personal'", TextView.class);
      target.tv_yeji_team = finder.findRequiredViewAsType(source, R.id.tv_yeji_team, "field 'tv_yeji_team'", TextView.class);
      target.tv_moneyUpgrade = finder.findRequiredViewAsType(source, R.id.tv_moneyUpgrade, "field 'tv_moneyUpgrade'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_myTeam, "field 'll_myTeam' and method 'onClick'");
      target.ll_myTeam = finder.castView(view, R.id.ll_myTeam, "field 'll_myTeam'");
      llMyTeamView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order' and method 'onClick'");
      target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
      llOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_settlementRules, "field 'll_settlementRules' and method 'onClick'");
      target.ll_settlementRules = finder.castView(view, R.id.ll_settlementRules, "field 'll_settlementRules'");
      llSettlementRulesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_revenueModel, "field 'll_revenueModel' and method 'onClick'");
      target.ll_revenueModel = finder.castView(view, R.id.ll_revenueModel, "field 'll_revenueModel'");
      llRevenueModelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_connectService, "field 'll_connectService' and method 'onClick'");
      target.ll_connectService = finder.castView(view, R.id.ll_connectService, "field 'll_connectService'");
      llConnectServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_progressSearch, "field 'll_progressSearch' and method 'onClick'");
      target.ll_progressSearch = finder.castView(view, R.id.ll_progressSearch, "field 'll_progressSearch'");
      llProgressSearchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_systemSetting, "field 'll_systemSetting' and method 'onClick'");
      target.ll_systemSetting = finder.castView(view, R.id.ll_systemSetting, "field 'll_systemSetting'");
      llSystemSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The id and the field name differ (mine_iv_head versus mIvHeader); the messages use the
      // field name.
      view = finder.findRequiredView(source, R.id.mine_iv_head, "field 'mIvHeader' and method 'onClick'");
      target.mIvHeader = finder.castView(view, R.id.mine_iv_head, "field 'mIvHeader'");
      mineIvHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mTvBalance = finder.findRequiredViewAsType(source, R.id.tv_leftMoney, "field 'mTvBalance'", TextView.class);
      target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
      target.llineview = finder.findRequiredViewAsType(source, R.id.llineview, "field 'llineview'", LevelLineView.class);
      view = finder.findRequiredView(source, R.id.tv_startlogin, "field 'tvStartlogin' and method 'onClick'");
      target.tvStartlogin = finder.castView(view, R.id.tv_startlogin, "field 'tvStartlogin'");
      tvStartloginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
      // Bound as whatever type the target field mIvRight declares; the id alone does not fix the
      // view class.
      view = finder.findRequiredView(source, R.id.iv_arrowRight, "field 'mIvRight' and method 'onClick'");
      target.mIvRight = finder.castView(view, R.id.iv_arrowRight, "field 'mIvRight'");
      ivArrowRightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Last lookups have no click handler; they only fill fields that MineFragment uses later.
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.mine_recyclerview, "field 'recyclerView'", RecyclerView.class);
      target.mLlYeJi = finder.findRequiredViewAsType(source, R.id.mine_ll_yeji, "field 'mLlYeJi'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call leaves target null.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Every field set in the constructor is nulled, so the fragment keeps no reference to the
      // views once it is unbound.
      target.ll_personInfo = null;
      target.mTvUserName = null;
      target.tv_phoneNum = null;
      target.ll_depositDetail = null;
      target.tv_deposit = null;
      target.ll_morePerformance = null;
      target.cricle_yeji_all = null;
      target.tv_yeji_personal = null;
      target.tv_yeji_team = null;
      target.tv_moneyUpgrade = null;
      target.ll_myTeam = null;
      target.ll_order = null;
      target.ll_settlementRules = null;
      target.ll_revenueModel = null;
      target.ll_connectService = null;
      target.ll_progressSearch = null;
      target.ll_systemSetting = null;
      target.mIvHeader = null;
      target.mTvBalance = null;
      target.tvTotal = null;
      target.llineview = null;
      target.tvStartlogin = null;
      target.tvMonth = null;
      target.mIvRight = null;
      target.recyclerView = null;
      target.mLlYeJi = null;

      // The listeners are cleared through this unbinder's own references, because the target's
      // fields are already null. Clearing them also drops the anonymous listeners that hold the
      // target.
      llDepositDetailView.setOnClickListener(null);
      llDepositDetailView = null;
      tvDepositView.setOnClickListener(null);
      tvDepositView = null;
      llMorePerformanceView.setOnClickListener(null);
      llMorePerformanceView = null;
      llMyTeamView.setOnClickListener(null);
      llMyTeamView = null;
      llOrderView.setOnClickListener(null);
      llOrderView = null;
      llSettlementRulesView.setOnClickListener(null);
      llSettlementRulesView = null;
      llRevenueModelView.setOnClickListener(null);
      llRevenueModelView = null;
      llConnectServiceView.setOnClickListener(null);
      llConnectServiceView = null;
      llProgressSearchView.setOnClickListener(null);
      llProgressSearchView = null;
      llSystemSettingView.setOnClickListener(null);
      llSystemSettingView = null;
      mineIvHeadView.setOnClickListener(null);
      mineIvHeadView = null;
      tvStartloginView.setOnClickListener(null);
      tvStartloginView = null;
      ivArrowRightView.setOnClickListener(null);
      ivArrowRightView = null;

      // Done last; this is what makes a repeated unbind throw.
      this.target = null;
    }
  }
}
