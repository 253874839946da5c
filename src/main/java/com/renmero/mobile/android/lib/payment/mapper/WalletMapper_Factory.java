/*
 * Dagger factory registered as the provider of WalletMapper; the graph calls get whenever a
 * WalletMapper is requested.
 */
package com.renmero.mobile.android.lib.payment.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletMapper_Factory implements Factory<WalletMapper> {
    @Override
    public final WalletMapper get() {
        throw null;
    }
}
