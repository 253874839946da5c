/*
 * Dagger factory registered as the provider of OrderChangesPresentationMapper: the dependency
 * graph calls get whenever that mapper is requested, and the factory holds no fields or
 * dependencies.
 */
package com.renmero.mobile.android.lib.orderchanges.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderChangesPresentationMapper_Factory implements Factory<OrderChangesPresentationMapper> {
    @Override
    public final OrderChangesPresentationMapper get() {
        throw null;
    }
}
