/*
 * Connects a WithDrawThreeActivity to its result views and two click handlers through Butter
 * Knife. bind creates an InnerUnbinder, whose constructor finds each required view by id and
 * stores it in the activity's fields. It also attaches debounced listeners to the back row and the
 * bottom button, and both listeners call onViewClicked. unbind clears those fields and listeners,
 * and then nulls target, so it works once and throws if called again.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;

public class WithDrawThreeActivity$$ViewBinder<T extends WithDrawThreeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two clickable views. The views are not activity fields, so this
   * object is the only place their listeners can be cleared from.
   */
  protected static class InnerUnbinder<T extends WithDrawThreeActivity> implements Unbinder {
    protected T target;

    private View viewRlPubheaderBack;

    private View viewLoginRegisterBtn;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.pubheaderText = finder.findRequiredViewAsType(source, R.id.pubheader_text, "field 'pubheaderText'", TextView.class);
      target.ivTixian = finder.findRequiredViewAsType(source, R.id.iv_tixian, "field 'ivTixian'", ImageView.class);
      target.tvTitletixian = finder.findRequiredViewAsType(source, R.id.tv_titletixian, "field 'tvTitletixian'", TextView.class);
      target.tvContnttixian = finder.findRequiredViewAsType(source, R.id.tv_contnttixian, "field 'tvContnttixian'", TextView.class);
      target.tvTixiannum = finder.findRequiredViewAsType(source, R.id.tv_tixiannum, "field 'tvTixiannum'", TextView.class);
      target.tvAccessnotixian = finder.findRequiredViewAsType(source, R.id.tv_accessnotixian, "field 'tvAccessnotixian'", TextView.class);
      target.tvDaozhangnum = finder.findRequiredViewAsType(source, R.id.tv_daozhangnum, "field 'tvDaozhangnum'", TextView.class);
      target.tvTaxpercent = finder.findRequiredViewAsType(source, R.id.tv_taxpercent, "field 'tvTaxpercent'", TextView.class);
      target.tvTixianfail = finder.findRequiredViewAsType(source, R.id.tv_tixianfail, "field 'tvTixianfail'", TextView.class);
      // The back row and the button are looked up only as click sources. Neither one is stored on
      // the activity, so the local variable is reused for both.
      View view = finder.findRequiredView(source, R.id.rl_pubheader_back, "method 'onViewClicked'");
      viewRlPubheaderBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.login_register_btn, "method 'onViewClicked'");
      viewLoginRegisterBtn = view;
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
      // A null target means unbind has already run, because target is cleared last.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.pubheaderText = null;
      target.ivTixian = null;
      target.tvTitletixian = null;
      target.tvContnttixian = null;
      target.tvTixiannum = null;
      target.tvAccessnotixian = null;
      target.tvDaozhangnum = null;
      target.tvTaxpercent = null;
      target.tvTixianfail = null;

      // Detaching the listeners first stops clicks from reaching the activity after its fields
      // have been nulled above.
      viewRlPubheaderBack.setOnClickListener(null);
      viewRlPubheaderBack = null;
      viewLoginRegisterBtn.setOnClickListener(null);
      viewLoginRegisterBtn = null;

      this.target = null;
    }
  }
}
