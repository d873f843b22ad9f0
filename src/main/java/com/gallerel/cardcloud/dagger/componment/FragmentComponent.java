/*
 * Declares the Dagger component that injects presenters into the app's fragments. It is built from
 * a FragmentModule and an AppComponent whose provision methods supply the network helper.
 * DaggerFragmentComponent is its generated implementation, and a fragment calls the overload
 * matching its own type.
 */
package com.gallerel.cardcloud.dagger.componment;

import android.app.Activity;

import com.gallerel.cardcloud.dagger.FragmentScope;
import com.gallerel.cardcloud.dagger.module.FragmentModule;
import com.gallerel.cardcloud.viewU.fragment.CardEquityFragment;
import com.gallerel.cardcloud.viewU.fragment.ClassroomFragment;
import com.gallerel.cardcloud.viewU.fragment.HomeFragment;
import com.gallerel.cardcloud.viewU.fragment.MineFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreEquityFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreHomeFragment;
import com.gallerel.cardcloud.viewU.fragment.ScoreMineFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Exposes the Activity bound by FragmentModule. The generated implementation queries the
     * module again on each call because the binding is unscoped.
     */
    Activity getActivity();

    void inject(HomeFragment homeFragment);

    void inject(CardEquityFragment cardEquityFragment);

    void inject(ClassroomFragment classroomFragment);

    void inject(MineFragment mineFragment);

    void inject(ScoreHomeFragment scoreHomeFragment);

    void inject(ScoreEquityFragment scoreEquityFragment);

    void inject(ScoreMineFragment scoreMineFragment);

}
