/*
 * Presenter with no requests of its own, built by injection on top of RxPresenter.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter;

import javax.inject.Inject;

public class BigQRCodePresenter extends RxPresenter{

    @Inject
    public BigQRCodePresenter(){
    }
}
