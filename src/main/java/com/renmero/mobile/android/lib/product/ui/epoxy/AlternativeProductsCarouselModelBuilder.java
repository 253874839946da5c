/*
 * Epoxy model builder interface tagged with EpoxyBuildScope, with no members declared here.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AlternativeProductsCarouselModelBuilder {
}
