/*
 * Dagger-generated factory typed to FinancingPlansRestClient for the instalments data module. Its
 * empty qualifier and scope metadata declare the binding unqualified and unscoped.
 */
package com.renmero.mobile.android.lib.instalments.di;

import com.renmero.mobile.android.lib.instalments.data.FinancingPlansRestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstalmentsDataModule_Companion_ProvideFinancingPlansRestClientFactory implements Factory<FinancingPlansRestClient> {

    @Override
    public final FinancingPlansRestClient get() {
        throw null;
    }
}
