/*
 * Dagger Factory declaration for DeliveryMapper, marked with scope, qualifier and DaggerGenerated
 * annotations. It has no fields, and its only member is get().
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryMapper_Factory implements Factory<DeliveryMapper> {
    @Override
    public final DeliveryMapper get() {
        throw null;
    }
}
