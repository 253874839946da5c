/*
 * A Dagger-generated factory implementing Factory for IsEditOrderUseCaseImpl, through which the
 * component obtains the implementation by calling get().
 */
package com.renmero.mobile.android.feature.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEditOrderUseCaseImpl_Factory implements Factory<IsEditOrderUseCaseImpl> {
    @Override
    public final IsEditOrderUseCaseImpl get() {
        throw null;
    }
}
