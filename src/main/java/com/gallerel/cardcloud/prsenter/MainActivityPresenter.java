/*
 * Holds a listener with three data callbacks and an error callback for the main activity but
 * issues no requests itself. It extends RxPresenter, so Dagger still runs the helper injection on
 * it.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter;

import javax.inject.Inject;

public class MainActivityPresenter extends RxPresenter {

    @Inject
    public MainActivityPresenter() {
    }

    public PresenterListener listener;


    public void setListener(PresenterListener listener) {
        this.listener = listener;
    }

    public interface PresenterListener {
        void PListener(String content);

        void PListener2(String content);

        void PListener3(String content);

        void PListenerError(String content);
    }
}
