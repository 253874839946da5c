/*
 * Hilt entry point installed in ViewComponent; the image pager's constructor casts the view
 * component to this type and calls inject.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ViewComponent.class})
@OriginatingElement(topLevelClass = ProductDetailsImagePager.class)
public interface ProductDetailsImagePager_GeneratedInjector {
    void inject(ProductDetailsImagePager productDetailsImagePager);
}
