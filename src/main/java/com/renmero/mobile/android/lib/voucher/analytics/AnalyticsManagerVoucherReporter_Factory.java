/*
 * Dagger Factory whose get() is the Provider entry point for AnalyticsManagerVoucherReporter; the
 * empty @ScopeMetadata and @QualifierMetadata mark the binding as unscoped and unqualified.
 */
package com.renmero.mobile.android.lib.voucher.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsManagerVoucherReporter_Factory implements Factory<AnalyticsManagerVoucherReporter> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final AnalyticsManagerVoucherReporter get() {
        throw null;
    }
}
