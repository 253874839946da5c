/*
 * Dagger Factory acting as the Provider for VoucherFormatter, with bare scope and qualifier
 * metadata that leave the binding without a scope or qualifier.
 */
package com.renmero.mobile.android.lib.voucher.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherFormatter_Factory implements Factory<VoucherFormatter> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final VoucherFormatter get() {
        throw null;
    }
}
