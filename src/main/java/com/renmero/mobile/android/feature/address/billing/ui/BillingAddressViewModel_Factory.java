/*
 * A Dagger-generated factory implementing Factory for BillingAddressViewModel, so the component
 * requests the view model through get().
 */
package com.renmero.mobile.android.feature.address.billing.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingAddressViewModel_Factory implements Factory<BillingAddressViewModel> {
    @Override
    public final BillingAddressViewModel get() {
        throw null;
    }
}
