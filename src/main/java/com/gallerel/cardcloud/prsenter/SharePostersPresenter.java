/*
 * An injectable RxPresenter whose only method, link, writes one fixed info-level log entry and
 * makes no request.
 */
package com.gallerel.cardcloud.prsenter;

import android.util.Log;

import com.gallerel.cardcloud.base.RxPresenter;

import javax.inject.Inject;

public class SharePostersPresenter extends RxPresenter {

    @Inject
    public SharePostersPresenter()
    {

    }
    public void link()
    {
            Log.i("brouse","fuckyou");

    }
}
