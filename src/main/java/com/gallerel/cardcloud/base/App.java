/*
 * Application subclass that, on start, publishes itself and the application context through static
 * fields. It builds the one AppComponent that screen components are built from, initialises the
 * Umeng share SDK, and tracks the most recently created or resumed Activity through lifecycle
 * callbacks. The statics stay null until onCreate has run.
 */
package com.gallerel.cardcloud.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.gallerel.cardcloud.dagger.componment.AppComponent;
import com.gallerel.cardcloud.dagger.componment.DaggerAppComponent;
import com.umeng.socialize.UMShareAPI;

public class App extends Application {
    public static Context context;
    public static App instance;

    private AppComponent appComponent;
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appComponent = DaggerAppComponent.create();
        // ContextUtil.getContext() is read before any other share call on some screens.
        UMShareAPI.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the tracked one, so destroying a
                // background screen leaves the current one in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Null before any activity is created and after the tracked one is destroyed. A paused or
     * stopped activity is still returned, because those callbacks do nothing.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
