package com.renmero.mobile.android.common.activity.productlistfromuri;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the entry point that the result of n() is cast to when the activity injects itself.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface ProductListFromUriActivity_GeneratedInjector {
    void inject(ProductListFromUriActivity activity);
}
