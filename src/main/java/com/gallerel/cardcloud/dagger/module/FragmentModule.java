/*
 * Dagger module that gives the fragment's host Activity at provide time; getActivity returns null
 * while the fragment is detached.
 */
package com.gallerel.cardcloud.dagger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Activity provideActivity() {
        return fragment.getActivity();
    }
}
