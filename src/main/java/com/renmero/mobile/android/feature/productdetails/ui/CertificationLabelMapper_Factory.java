/*
 * Dagger factory that supplies CertificationLabelMapper: get() calls the no-argument constructor
 * on every call, so each request receives a new, distinct mapper rather than a cached one.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificationLabelMapper_Factory implements Factory<CertificationLabelMapper> {
    @Override
    public final CertificationLabelMapper get() {
        return new CertificationLabelMapper();
    }

    public static final class InstanceHolder {
    }
}
