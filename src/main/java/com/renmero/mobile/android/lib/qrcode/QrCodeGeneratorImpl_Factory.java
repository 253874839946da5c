/*
 * Dagger Factory binding for QrCodeGeneratorImpl, annotated with Dagger's generated, scope and
 * qualifier metadata; get is the graph's entry point for it.
 */
package com.renmero.mobile.android.lib.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeGeneratorImpl_Factory implements Factory<QrCodeGeneratorImpl> {
    @Override
    public QrCodeGeneratorImpl get() {
        throw null;
    }
}
