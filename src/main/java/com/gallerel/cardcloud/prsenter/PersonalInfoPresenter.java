/*
 * Injectable presenter whose only method, link(), writes one info-level Android log line and sends
 * no request.
 */
package com.gallerel.cardcloud.prsenter;

import android.util.Log;

import com.gallerel.cardcloud.base.RxPresenter;

import javax.inject.Inject;

public class PersonalInfoPresenter extends RxPresenter {
    @Inject
    public PersonalInfoPresenter() {
    }

    public void link(){
        Log.i("brouse","fuckyou");
    }
}
