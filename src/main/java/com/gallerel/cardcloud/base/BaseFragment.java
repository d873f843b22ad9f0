/*
 * Base for fragments with an injected presenter. onAttach keeps the host Activity. Each time a
 * view is made, onCreateView inflates the subclass layout, injects, and attaches the fragment as
 * the presenter's view. onDestroyView detaches it, so attach and detach follow the view's lifetime
 * rather than the fragment's.
 */
package com.gallerel.cardcloud.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallerel.cardcloud.dagger.componment.DaggerFragmentComponent;
import com.gallerel.cardcloud.dagger.componment.FragmentComponent;
import com.gallerel.cardcloud.dagger.module.FragmentModule;
import com.gallerel.cardcloud.prsenter.BasePresenter;

import javax.inject.Inject;

/**
 * Inflates setLayout() and injects the presenter; subclasses bind the returned view.
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    @Inject
    protected T mPresenter;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or the cast throws ClassCastException.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayout(), container, false);
        initInject();
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the pending requests, whose replies would reach views about to be unbound.
        mPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Builds a new component per call; its FragmentModule supplies this fragment's host activity.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    protected abstract void initInject();

    public abstract int setLayout();
}
