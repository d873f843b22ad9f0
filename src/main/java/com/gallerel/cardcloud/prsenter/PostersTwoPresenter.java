/*
 * Keeps a three-callback PresenterListener set through setListener; no method in this class sends
 * a request or invokes any of those callbacks.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter;

import javax.inject.Inject;

public class PostersTwoPresenter extends RxPresenter {
    @Inject
    public PostersTwoPresenter() {
    }
    public interface PresenterListener{
        void PListener(String posters);
        void PListener2(String token);
        void PListener3(String regained);
    }
    public PresenterListener listener;

    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }
}
