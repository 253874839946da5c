/*
 * Epoxy build-scope builder type for the image pager model, declaring no builder methods.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ProductDetailsImagePagerModelBuilder {
}
