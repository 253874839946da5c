package com.renmero.mobile.android.lib.payment.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface Payment3DSActivity_GeneratedInjector {
    /**
     * Called from the context listener, which guards it so it runs only once per activity
     * instance.
     */
    void inject(Payment3DSActivity activity);
}
