package com.gallerel.cardcloud.viewU.fragment;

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

/**
 * Binds the fragment's view fields and routes clicks from ten views to onViewClicked.
 */
public class ScoreEquityFragment$$ViewBinder<T extends com.gallerel.cardcloud.viewU.fragment.ScoreEquityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds every view that got a click listener so unbind can detach each one.
   */
  protected static class InnerUnbinder<T extends com.gallerel.cardcloud.viewU.fragment.ScoreEquityFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these fields keeps one clicked view until unbind clears its listener.
     */
    private View view2131886621;

    private View view2131886599;

    private View view2131886600;

    private View view2131886608;

    private View view2131886609;

    private View view2131886601;

    private View view2131886595;

    private View view2131886593;

    private View view2131886603;

    private View view2131886605;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType throws when the view is absent from the layout or has another type,
      // and the quoted text names the field in that error.
      target.mTvShowScore = finder.findRequiredViewAsType(source, R.id.score_tv_show, "field 'mTvShowScore'", TextView.class);
      target.mTvUpWay = finder.findRequiredViewAsType(source, R.id.score_tv_shijifangshi, "field 'mTvUpWay'", TextView.class);
      target.mTvDengjiQuanYi = finder.findRequiredViewAsType(source, R.id.score_tv_dengjiquanyi, "field 'mTvDengjiQuanYi'", TextView.class);
      target.mLlHeightShow = finder.findRequiredViewAsType(source, R.id.score_ll_two, "field 'mLlHeightShow'", LinearLayout.class);
      // This view is both a field and a click target, so one lookup serves both and its
      // description lists both.
      view = finder.findRequiredView(source, R.id.score_ll_chongzhi, "field 'mLlChongZhi' and method 'onViewClicked'");
      target.mLlChongZhi = finder.castView(view, R.id.score_ll_chongzhi, "field 'mLlChongZhi'");
      view2131886621 = view;
      // DebouncingOnClickListener drops repeat clicks that arrive before the previous one finishes
      // dispatching, across all views bound this way.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mTvHeightTwo = finder.findRequiredViewAsType(source, R.id.score_tv_chongzhitishi, "field 'mTvHeightTwo'", TextView.class);
      target.mRlLowLevel = finder.findRequiredViewAsType(source, R.id.score_rl_lowdengji, "field 'mRlLowLevel'", RelativeLayout.class);
      target.mRlHeightLevel = finder.findRequiredViewAsType(source, R.id.score_rl_heightdengji, "field 'mRlHeightLevel'", RelativeLayout.class);
      target.mTvPayText = finder.findRequiredViewAsType(source, R.id.score_tv_pay_text, "field 'mTvPayText'", TextView.class);
      target.mIvPayTwoWay = finder.findRequiredViewAsType(source, R.id.score_iv_twoway, "field 'mIvPayTwoWay'", ImageView.class);
      target.mTvUpStyle = finder.findRequiredViewAsType(source, R.id.score_tv_style, "field 'mTvUpStyle'", TextView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_sheet, "field 'recyclerView'", RecyclerView.class);
      target.mIvLeft = finder.findRequiredViewAsType(source, R.id.imageView5, "field 'mIvLeft'", ImageView.class);
      target.mIvRight = finder.findRequiredViewAsType(source, R.id.score_iv_right, "field 'mIvRight'", ImageView.class);
      target.mRlHeightJiantou = finder.findRequiredViewAsType(source, R.id.equity_rl_jiantou2, "field 'mRlHeightJiantou'", RelativeLayout.class);
      target.mRlLowJiantou = finder.findRequiredViewAsType(source, R.id.equity_rl_jiantou, "field 'mRlLowJiantou'", RelativeLayout.class);
      target.mIvHeightLeft = finder.findRequiredViewAsType(source, R.id.imageView6, "field 'mIvHeightLeft'", ImageView.class);
      target.mIvHeightright = finder.findRequiredViewAsType(source, R.id.score_iv_right2, "field 'mIvHeightright'", ImageView.class);
      // Click-only views are looked up for their listener and are not stored on the fragment.
      view = finder.findRequiredView(source, R.id.score_iv_chuji, "method 'onViewClicked'");
      view2131886599 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_iv_gaoji, "method 'onViewClicked'");
      view2131886600 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_iv_chuji2, "method 'onViewClicked'");
      view2131886608 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_iv_gaoji2, "method 'onViewClicked'");
      view2131886609 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.textView5, "method 'onViewClicked'");
      view2131886601 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_heightdengji, "method 'onViewClicked'");
      view2131886595 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.equity_rl_chuiji, "method 'onViewClicked'");
      view2131886593 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_rl_lowlayout, "method 'onViewClicked'");
      view2131886603 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_height_goji_layout, "method 'onViewClicked'");
      view2131886605 = view;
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
      // A null target means unbind already ran, so a second call throws here before touching
      // anything.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvShowScore = null;
      target.mTvUpWay = null;
      target.mTvDengjiQuanYi = null;
      target.mLlHeightShow = null;
      target.mLlChongZhi = null;
      target.mTvHeightTwo = null;
      target.mRlLowLevel = null;
      target.mRlHeightLevel = null;
      target.mTvPayText = null;
      target.mIvPayTwoWay = null;
      target.mTvUpStyle = null;
      target.recyclerView = null;
      target.mIvLeft = null;
      target.mIvRight = null;
      target.mRlHeightJiantou = null;
      target.mRlLowJiantou = null;
      target.mIvHeightLeft = null;
      target.mIvHeightright = null;

      // Listeners are removed before the references are dropped so the views stop calling into the
      // fragment.
      view2131886621.setOnClickListener(null);
      view2131886621 = null;
      view2131886599.setOnClickListener(null);
      view2131886599 = null;
      view2131886600.setOnClickListener(null);
      view2131886600 = null;
      view2131886608.setOnClickListener(null);
      view2131886608 = null;
      view2131886609.setOnClickListener(null);
      view2131886609 = null;
      view2131886601.setOnClickListener(null);
      view2131886601 = null;
      view2131886595.setOnClickListener(null);
      view2131886595 = null;
      view2131886593.setOnClickListener(null);
      view2131886593 = null;
      view2131886603.setOnClickListener(null);
      view2131886603 = null;
      view2131886605.setOnClickListener(null);
      view2131886605 = null;

      // Cleared last so a repeat call hits the check above.
      this.target = null;
    }
  }
}
