/*
 * Dagger factory for CertificationPresenter. Each get() constructs a new presenter and passes it
 * through the members injector, so that helper is set before postCertification dereferences it.
 */
package com.gallerel.cardcloud.prsenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
    private final MembersInjector<CertificationPresenter> certificationPresenterMembersInjector;

    public CertificationPresenter_Factory(MembersInjector<CertificationPresenter> certificationPresenterMembersInjector) {
        // This assertion only runs when assertions are enabled; otherwise a null injector is
        // stored.
        assert certificationPresenterMembersInjector != null;
        this.certificationPresenterMembersInjector = certificationPresenterMembersInjector;
    }

    @Override
    public CertificationPresenter get() {
        // Injection must follow construction, because the no-argument constructor sets nothing and
        // the presenter relies on the injected helper.
        return MembersInjectors.injectMembers(certificationPresenterMembersInjector, new CertificationPresenter());
    }

    public static Factory<CertificationPresenter> create(MembersInjector<CertificationPresenter> certificationPresenterMembersInjector) {
        return new CertificationPresenter_Factory(certificationPresenterMembersInjector);
    }
}
