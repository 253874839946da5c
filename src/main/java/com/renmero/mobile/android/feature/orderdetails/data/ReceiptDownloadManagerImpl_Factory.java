/*
 * Provides the Dagger Factory type for ReceiptDownloadManagerImpl in the order details data
 * package. It keeps no state and overrides only get() from Dagger's Factory.
 */
package com.renmero.mobile.android.feature.orderdetails.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptDownloadManagerImpl_Factory implements Factory<ReceiptDownloadManagerImpl> {
    @Override
    public final ReceiptDownloadManagerImpl get() {
        throw null;
    }
}
