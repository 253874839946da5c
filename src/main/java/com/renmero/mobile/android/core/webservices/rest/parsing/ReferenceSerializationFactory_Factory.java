/*
 * Dagger Factory with no dependencies for ReferenceSerializationFactory; get builds a new instance
 * on every call rather than reusing one, and InstanceHolder is an empty nested class.
 */
package com.renmero.mobile.android.core.webservices.rest.parsing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferenceSerializationFactory_Factory implements Factory<ReferenceSerializationFactory> {
    @Override
    public final ReferenceSerializationFactory get() {
        return new ReferenceSerializationFactory();
    }

    public static final class InstanceHolder {
    }
}
