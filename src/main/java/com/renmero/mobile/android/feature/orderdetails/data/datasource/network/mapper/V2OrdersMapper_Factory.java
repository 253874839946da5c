/*
 * Implements Dagger's Factory contract for V2OrdersMapper through one get() override, with scope
 * and qualifier metadata and no stored dependencies.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class V2OrdersMapper_Factory implements Factory<V2OrdersMapper> {
    @Override
    public final V2OrdersMapper get() {
        throw null;
    }
}
