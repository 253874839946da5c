/*
 * Hilt entry point installed in FragmentComponent; the fragment base casts its component to this
 * type and calls inject on the first attach.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ProductDetailsFragment.class)
public interface ProductDetailsFragment_GeneratedInjector {
    void inject(ProductDetailsFragment productDetailsFragment);
}
