package com.renmero.mobile.android.common.activity.productlistfromuri;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the entry point that the result of generatedComponent() is cast to when the activity injects itself.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProductListFromUriActivity.class)
@GeneratedEntryPoint
public interface ProductListFromUriActivity_GeneratedInjector {
    void inject(ProductListFromUriActivity activity);
}
