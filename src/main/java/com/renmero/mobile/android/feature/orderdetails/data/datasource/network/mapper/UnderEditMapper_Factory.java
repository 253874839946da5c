/*
 * Implements Dagger's Factory for UnderEditMapper, annotated with scope, qualifier and
 * DaggerGenerated markers. It holds no fields and offers only the get() method.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnderEditMapper_Factory implements Factory<UnderEditMapper> {
    @Override
    public final UnderEditMapper get() {
        throw null;
    }
}
