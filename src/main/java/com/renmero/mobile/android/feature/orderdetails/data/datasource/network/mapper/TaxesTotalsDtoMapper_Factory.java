/*
 * Supplies TaxesTotalsDtoMapper to Dagger. get() constructs a new mapper with no arguments on each
 * call, so this factory needs no providers and caches nothing between requests.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxesTotalsDtoMapper_Factory implements Factory<TaxesTotalsDtoMapper> {
    @Override
    public final TaxesTotalsDtoMapper get() {
        return new TaxesTotalsDtoMapper();
    }

    public static final class InstanceHolder {
    }
}
