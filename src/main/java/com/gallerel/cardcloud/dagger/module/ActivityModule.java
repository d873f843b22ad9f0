/*
 * Dagger module that supplies the Activity passed to its constructor whenever its component needs
 * an Activity.
 */
package com.gallerel.cardcloud.dagger.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    Activity provideActivity() {
        return mActivity;
    }
}
