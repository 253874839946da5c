/*
 * Declares the Dagger Factory binding for OrderDetailsAnalyticsImpl in the analytics mappers
 * package. It holds no fields and exposes only the Factory get() method.
 */
package com.renmero.mobile.android.feature.orderdetails.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsAnalyticsImpl_Factory implements Factory<OrderDetailsAnalyticsImpl> {
    @Override
    public final OrderDetailsAnalyticsImpl get() {
        throw null;
    }
}
