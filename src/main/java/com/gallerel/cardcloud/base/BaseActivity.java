/*
 * Base for screens with an injected presenter. onCreate stores the context, creates the
 * RxPermissions helper, lets the subclass inject, then attaches the screen as the presenter's
 * view. onDestroy detaches it before the platform teardown.
 */
package com.gallerel.cardcloud.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gallerel.cardcloud.dagger.componment.ActivityComponent;
import com.gallerel.cardcloud.dagger.componment.DaggerActivityComponent;
import com.gallerel.cardcloud.prsenter.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * Injects the screen's presenter in onCreate, before the subclass sets its content view.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {
    @Inject
    protected T mPresenter;
    protected Context mContext;
    protected RxPermissions rxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        rxPermissions = new RxPermissions(this);
        // initInject must fill mPresenter, or the next line throws NullPointerException.
        initInject();
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Builds a new ActivityComponent on each call, on top of the single AppComponent held by App.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getInstance().getAppComponent())
                .build();
    }

    protected abstract void initInject();
}
