/*
 * Implements ProductDetailsViewModel.Factory, whose create takes a retailer product reference, a
 * double group contribution, a featured flag, list analytics data, an index boxed as Integer so it
 * may be null, and a promoted campaign for one view model.
 */
package com.renmero.mobile.android.feature.productdetails.ui;

import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign;
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData;
import com.renmero.mobile.android.core.common.reference.RetailerProductReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ProductDetailsViewModel_Factory_Impl implements ProductDetailsViewModel.Factory {
    @Override
    public final ProductDetailsViewModel create(RetailerProductReference retailerProductReference, double groupContribution, boolean isFeatured, AnalyticsProductListData analyticsProductListData, Integer index, PromotedCampaign promotedCampaign) {
        throw null;
    }
}
