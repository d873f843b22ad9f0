/*
 * Binds the views of a ScoreEquityFragment layout to its fields and sends clicks on ten views to
 * its onViewClicked method, then undoes both. bind creates an InnerUnbinder, and its constructor
 * does every lookup at once against the given source through the Finder. unbind clears the same
 * fields and detaches each listener. Between the two calls the unbinder holds the target and the
 * clickable views. A second unbind throws because the target is already null.
 */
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
 * Each bind call returns a new, independent unbinder, which the caller must keep in order to
 * release the bindings later.
 */
public class ScoreEquityFragment$$ViewBinder<T extends ScoreEquityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and every view that got a listener, because unbind needs them to detach the
   * listeners and clear the target's fields.
   */
  protected static class InnerUnbinder<T extends ScoreEquityFragment> implements Unbinder {
    /**
     * unbind sets this to null, and that null is what marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each of the ten view fields holds one view with a click listener. Of these, only the
     * recharge layout is also written to a target field (mLlChongZhi).
     */
    private View scoreLlChongzhiView;

    private View scoreIvChujiView;

    private View scoreIvGaojiView;

    private View scoreIvChuji2View;

    private View scoreIvGaoji2View;

    private View textView5View;

    private View scoreLlHeightdengjiView;

    private View equityRlChuijiView;

    private View scoreRlLowlayoutView;

    private View scoreHeightGojiLayoutView;

    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from the source or has
     * the wrong type. The quoted description names the field or method in that error, so a layout
     * change fails here at bind time rather than later.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mTvShowScore = finder.findRequiredViewAsType(source, R.id.score_tv_show, "field 'mTvShowScore'", TextView.class);
      target.mTvUpWay = finder.findRequiredViewAsType(source, R.id.score_tv_shijifangshi, "field 'mTvUpWay'", TextView.class);
      target.mTvDengjiQuanYi = finder.findRequiredViewAsType(source, R.id.score_tv_dengjiquanyi, "field 'mTvDengjiQuanYi'", TextView.class);
      target.mLlHeightShow = finder.findRequiredViewAsType(source, R.id.score_ll_two, "field 'mLlHeightShow'", LinearLayout.class);
      // The view is looked up once and used twice: it is cast to the LinearLayout field, and it
      // gets the click listener. That is why the description names both the field and the method.
      view = finder.findRequiredView(source, R.id.score_ll_chongzhi, "field 'mLlChongZhi' and method 'onViewClicked'");
      target.mLlChongZhi = finder.castView(view, R.id.score_ll_chongzhi, "field 'mLlChongZhi'");
      scoreLlChongzhiView = view;
      // ButterKnife's debouncing listener drops a click that comes while an earlier debounced
      // click is still pending, so rapid repeat taps reach onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every listener forwards to the same method, which tells the views apart by id. A new
          // clickable id must be added both here and to that method's switch.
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
      // These views are bound only for clicks, with no target field, so the local field is the
      // only reference that unbind can use to detach them.
      view = finder.findRequiredView(source, R.id.score_iv_chuji, "method 'onViewClicked'");
      scoreIvChujiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_iv_gaoji, "method 'onViewClicked'");
      scoreIvGaojiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_iv_chuji2, "method 'onViewClicked'");
      scoreIvChuji2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_iv_gaoji2, "method 'onViewClicked'");
      scoreIvGaoji2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.textView5, "method 'onViewClicked'");
      textView5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_ll_heightdengji, "method 'onViewClicked'");
      scoreLlHeightdengjiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.equity_rl_chuiji, "method 'onViewClicked'");
      equityRlChuijiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_rl_lowlayout, "method 'onViewClicked'");
      scoreRlLowlayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.score_height_goji_layout, "method 'onViewClicked'");
      scoreHeightGojiLayoutView = view;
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
      // Calling unbind twice fails here instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the fragment from holding the old view tree after its view is
      // destroyed. Any later access to these fields sees null.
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

      // Removing the listener drops the anonymous listener's reference to the target, so the views
      // no longer keep the fragment reachable.
      scoreLlChongzhiView.setOnClickListener(null);
      scoreLlChongzhiView = null;
      scoreIvChujiView.setOnClickListener(null);
      scoreIvChujiView = null;
      scoreIvGaojiView.setOnClickListener(null);
      scoreIvGaojiView = null;
      scoreIvChuji2View.setOnClickListener(null);
      scoreIvChuji2View = null;
      scoreIvGaoji2View.setOnClickListener(null);
      scoreIvGaoji2View = null;
      textView5View.setOnClickListener(null);
      textView5View = null;
      scoreLlHeightdengjiView.setOnClickListener(null);
      scoreLlHeightdengjiView = null;
      equityRlChuijiView.setOnClickListener(null);
      equityRlChuijiView = null;
      scoreRlLowlayoutView.setOnClickListener(null);
      scoreRlLowlayoutView = null;
      scoreHeightGojiLayoutView.setOnClickListener(null);
      scoreHeightGojiLayoutView = null;

      // Cleared last, so the guard above catches any later call.
      this.target = null;
    }
  }
}
