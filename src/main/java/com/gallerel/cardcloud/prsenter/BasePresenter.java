/*
 * Contract for presenters that attach to and detach from a BaseView subtype.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.BaseView;

public interface BasePresenter<T extends BaseView>{
    void attachView(T view);
    void detachView();

}
