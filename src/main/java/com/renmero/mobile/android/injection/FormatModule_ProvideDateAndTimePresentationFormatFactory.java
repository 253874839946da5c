/*
 * Dagger factory typed to DateAndTimePresentationFormat under the Factory contract; it stores no
 * providers, so get takes no inputs from the graph.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.DateAndTimePresentationFormat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FormatModule_ProvideDateAndTimePresentationFormatFactory implements Factory<DateAndTimePresentationFormat> {
    @Override
    public final DateAndTimePresentationFormat get() {
        throw null;
    }
}
