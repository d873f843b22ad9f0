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

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and every view that got a click listener, so unbind() can clear both.
   */
  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these fields holds one clickable view. They exist only so unbind() can remove its
     * listener.
     */
    private View view2131886558;

    private View view2131886559;

    private View view2131886563;

    private View view2131886570;

    private View view2131886571;

    private View view2131886572;

    private View view2131886573;

    private View view2131886574;

    private View view2131886575;

    private View view2131886576;

    private View view2131886553;

    private View view2131886555;

    private View view2131886556;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the id is missing from the layout or has another type.
      // The quoted text names the field in that error.
      target.ll_personInfo = finder.findRequiredViewAsType(source, R.id.ll_personInfo, "field 'll_personInfo'", LinearLayout.class);
      target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
      target.tv_phoneNum = finder.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
      // Views that are both fields and click targets are found once, cast to the field type, and
      // kept for unbinding.
      view = finder.findRequiredView(source, R.id.ll_depositDetail, "field 'll_depositDetail' and method 'onClick'");
      target.ll_depositDetail = finder.castView(view, R.id.ll_depositDetail, "field 'll_depositDetail'");
      view2131886558 = view;
      // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks before they reach
      // onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the single target.onClick, which picks the action by view
          // id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_deposit, "field 'tv_deposit' and method 'onClick'");
      target.tv_deposit = finder.castView(view, R.id.tv_deposit, "field 'tv_deposit'");
      view2131886559 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_morePerformance, "field 'll_morePerformance' and method 'onClick'");
      target.ll_morePerformance = finder.castView(view, R.id.ll_morePerformance, "field 'll_morePerformance'");
      view2131886563 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views without a click binding are only assigned. Nothing is kept for them here.
      target.cricle_yeji_all = finder.findRequiredViewAsType(source, R.id.cricle_yeji_all, "field 'cricle_yeji_all'", Exam_Bing_view.class);
      target.tv_yeji_personal = finder.findRequiredViewAsType(source, R.id.tv_yeji_personal, "field 'tv_yeji_personal'", TextView.class);
      target.tv_yeji_team = finder.findRequiredViewAsType(source, R.id.tv_yeji_team, "field 'tv_yeji_team'", TextView.class);
      target.tv_moneyUpgrade = finder.findRequiredViewAsType(source, R.id.tv_moneyUpgrade, "field 'tv_moneyUpgrade'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_myTeam, "field 'll_myTeam' and method 'onClick'");
      target.ll_myTeam = finder.castView(view, R.id.ll_myTeam, "field 'll_myTeam'");
      view2131886570 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_order, "field 'll_order' and method 'onClick'");
      target.ll_order = finder.castView(view, R.id.ll_order, "field 'll_order'");
      view2131886571 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_settlementRules, "field 'll_settlementRules' and method 'onClick'");
      target.ll_settlementRules = finder.castView(view, R.id.ll_settlementRules, "field 'll_settlementRules'");
      view2131886572 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_revenueModel, "field 'll_revenueModel' and method 'onClick'");
      target.ll_revenueModel = finder.castView(view, R.id.ll_revenueModel, "field 'll_revenueModel'");
      view2131886573 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_connectService, "field 'll_connectService' and method 'onClick'");
      target.ll_connectService = finder.castView(view, R.id.ll_connectService, "field 'll_connectService'");
      view2131886574 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_progressSearch, "field 'll_progressSearch' and method 'onClick'");
      target.ll_progressSearch = finder.castView(view, R.id.ll_progressSearch, "field 'll_progressSearch'");
      view2131886575 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_systemSetting, "field 'll_systemSetting' and method 'onClick'");
      target.ll_systemSetting = finder.castView(view, R.id.ll_systemSetting, "field 'll_systemSetting'");
      view2131886576 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.mine_iv_head, "field 'mIvHeader' and method 'onClick'");
      target.mIvHeader = finder.castView(view, R.id.mine_iv_head, "field 'mIvHeader'");
      view2131886553 = view;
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
      view2131886555 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
      // The field is a LinearLayout, so the view found under this id must be one.
      view = finder.findRequiredView(source, R.id.iv_arrowRight, "field 'mIvRight' and method 'onClick'");
      target.mIvRight = finder.castView(view, R.id.iv_arrowRight, "field 'mIvRight'");
      view2131886556 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.mine_recyclerview, "field 'recyclerView'", RecyclerView.class);
      target.mLlYeJi = finder.findRequiredViewAsType(source, R.id.mine_ll_yeji, "field 'mLlYeJi'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind() throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields drops the fragment's references to the destroyed view tree. Any later
      // access to these fields sees null.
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

      // Removing each listener breaks the link from the view back to the fragment through the
      // click callback.
      view2131886558.setOnClickListener(null);
      view2131886558 = null;
      view2131886559.setOnClickListener(null);
      view2131886559 = null;
      view2131886563.setOnClickListener(null);
      view2131886563 = null;
      view2131886570.setOnClickListener(null);
      view2131886570 = null;
      view2131886571.setOnClickListener(null);
      view2131886571 = null;
      view2131886572.setOnClickListener(null);
      view2131886572 = null;
      view2131886573.setOnClickListener(null);
      view2131886573 = null;
      view2131886574.setOnClickListener(null);
      view2131886574 = null;
      view2131886575.setOnClickListener(null);
      view2131886575 = null;
      view2131886576.setOnClickListener(null);
      view2131886576 = null;
      view2131886553.setOnClickListener(null);
      view2131886553 = null;
      view2131886555.setOnClickListener(null);
      view2131886555 = null;
      view2131886556.setOnClickListener(null);
      view2131886556 = null;

      // Marks this binding as cleared, so a repeated unbind() is rejected by the check above.
      this.target = null;
    }
  }
}
