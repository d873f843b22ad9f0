/*
 * Dagger members injector for CertificationPresenter. It fills the helper field inherited from
 * RxPresenter from the RetrofitHelper provider by delegating to RxPresenter's injector.
 */
package com.gallerel.cardcloud.prsenter;

import com.gallerel.cardcloud.base.RxPresenter_MembersInjector;
import com.gallerel.cardcloud.retrofit.RetrofitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationPresenter_MembersInjector implements MembersInjector<CertificationPresenter> {
    private final Provider<RetrofitHelper> helperProvider;

    public CertificationPresenter_MembersInjector(Provider<RetrofitHelper> helperProvider) {
        // This null check takes effect only with assertions enabled.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<CertificationPresenter> create(Provider<RetrofitHelper> helperProvider) {
        return new CertificationPresenter_MembersInjector(helperProvider);
    }

    @Override
    public void injectMembers(CertificationPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the inherited helper is injected; the listener is set by the caller through
        // setListener.
        RxPresenter_MembersInjector.injectHelper(instance, helperProvider);
    }
}
