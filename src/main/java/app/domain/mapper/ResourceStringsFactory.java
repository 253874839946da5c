package app.domain.mapper;

import android.content.res.Resources;

import q0.b.c;

public final class ResourceStringsFactory implements c {


    public final u0.a.a<Resources> resourcesProvider;

    public ResourceStringsFactory(u0.a.a<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Builds a new PaymentMethodMapper on each call from the Resources supplied.
     */
    @Override public Object get() {
        return new PaymentMethodMapper(resourcesProvider.get());
    }
}
