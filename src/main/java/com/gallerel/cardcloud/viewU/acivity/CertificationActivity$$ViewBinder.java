/*
 * Wires the certification screen's views into the activity's fields and sends clicks on four views
 * to its single onViewClicked handler. bind creates an InnerUnbinder, and its constructor does
 * every lookup against source through the Finder. The four clickable views are also kept in
 * private fields so that unbind can detach their listeners. unbind nulls each field it set,
 * removes those listeners and then drops target, so a second call throws.
 */
package com.gallerel.cardcloud.viewU.acivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.R;
import com.gallerel.cardcloud.view.XCRoundRectImageView;

public class CertificationActivity$$ViewBinder<T extends CertificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the constructor, and the returned object is the only handle for
    // undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CertificationActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which treats null here as the sign that the
     * bindings are already gone.
     */
    protected T target;
  
    /**
     * Kept only so unbind can remove the listener; the target's mRlBack field refers to the same
     * view.
     */
    private View rlBackView;
    
    private View nextBtnView;
    
    private View frontCardLayoutView;
    
    private View backCardLayoutView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the quoted description when the id is absent or the view
      // has another type, so the layout must hold every id bound here.
      target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title_mid, "field 'mTvTitle'", TextView.class);
      View view;
      // This view is both a field and a click source, so it is looked up once as a plain View,
      // cast for the field and then given a listener.
      view = finder.findRequiredView(source, R.id.rl_left, "field 'mRlBack' and method 'onViewClicked'");
      target.mRlBack = finder.castView(view, R.id.rl_left, "field 'mRlBack'");
      rlBackView = view;
      // All four listeners forward to the same onViewClicked, which tells the views apart by their
      // id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mEtName = finder.findRequiredViewAsType(source, R.id.certification_et_name, "field 'mEtName'", EditText.class);
      target.mEtCard = finder.findRequiredViewAsType(source, R.id.certification_et_card, "field 'mEtCard'", EditText.class);
      target.mEtBankCard = finder.findRequiredViewAsType(source, R.id.certification_et_bankcard, "field 'mEtBankCard'", EditText.class);
      target.mIvUpIdentityCardPhoto = finder.findRequiredViewAsType(source, R.id.certification_iv_front_identitycard, "field 'mIvUpIdentityCardPhoto'", XCRoundRectImageView.class);
      target.mIvBackIdentityCardPhoto = finder.findRequiredViewAsType(source, R.id.certification_iv_back_identitycard, "field 'mIvBackIdentityCardPhoto'", XCRoundRectImageView.class);
      view = finder.findRequiredView(source, R.id.certification_next_btn, "field 'mBtnNext' and method 'onViewClicked'");
      target.mBtnNext = finder.castView(view, R.id.certification_next_btn, "field 'mBtnNext'");
      nextBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.mIvDefaultFront = finder.findRequiredViewAsType(source, R.id.certification_iv_1, "field 'mIvDefaultFront'", ImageView.class);
      target.mIvDefaultBack = finder.findRequiredViewAsType(source, R.id.certification_iv_default_back, "field 'mIvDefaultBack'", ImageView.class);
      target.mEnewpass = finder.findRequiredViewAsType(source, R.id.resetlogin_et_newpass, "field 'mEnewpass'", EditText.class);
      target.mEsurepass = finder.findRequiredViewAsType(source, R.id.resetlogin_et_surenewpass, "field 'mEsurepass'", EditText.class);
      // These two layouts get a listener but no field on the target, so these private fields are
      // the only references kept to them.
      view = finder.findRequiredView(source, R.id.certification_rl_frontcard_layout, "method 'onViewClicked'");
      frontCardLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.certification_rl_backcard_layout, "method 'onViewClicked'");
      backCardLayoutView = view;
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
      // Rejects a repeated unbind, because target is cleared at the end of this method.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTvTitle = null;
      target.mRlBack = null;
      target.mEtName = null;
      target.mEtCard = null;
      target.mEtBankCard = null;
      target.mIvUpIdentityCardPhoto = null;
      target.mIvBackIdentityCardPhoto = null;
      target.mBtnNext = null;
      target.mIvDefaultFront = null;
      target.mIvDefaultBack = null;
      target.mEnewpass = null;
      target.mEsurepass = null;

      // Listeners are removed before the references are dropped, so the views stop calling into
      // the activity.
      rlBackView.setOnClickListener(null);
      rlBackView = null;
      nextBtnView.setOnClickListener(null);
      nextBtnView = null;
      frontCardLayoutView.setOnClickListener(null);
      frontCardLayoutView = null;
      backCardLayoutView.setOnClickListener(null);
      backCardLayoutView = null;

      this.target = null;
    }
  }
}
