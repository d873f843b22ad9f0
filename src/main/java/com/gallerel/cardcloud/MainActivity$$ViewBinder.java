/*
 * Binds MainActivity's bottonBar field to the BottonBar view with id main_bottonbar, looked up in
 * source through the Finder. It returns an unbinder that keeps the target, so unbind can clear the
 * field again.
 */
package com.gallerel.cardcloud;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gallerel.cardcloud.view.BottonBar;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.bottonBar = finder.findRequiredViewAsType(source, R.id.main_bottonbar, "field 'bottonBar'", BottonBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds the target already nulled and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bottonBar = null;

      this.target = null;
    }
  }
}
