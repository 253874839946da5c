/*
 * Hilt entry point installed in ActivityComponent; the Compose activity's context listener casts
 * the component to this type and calls inject with the activity.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ProductDetailsComposeActivity.class)
public interface ProductDetailsComposeActivity_GeneratedInjector {
    void inject(ProductDetailsComposeActivity productDetailsComposeActivity);
}
