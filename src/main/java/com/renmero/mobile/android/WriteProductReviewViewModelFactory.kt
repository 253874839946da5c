/*
 * Builds WriteProductReviewViewModel instances for one retailer product reference, pairing it with
 * config, the review submission use case and the page-view reporter fetched from the singleton
 * component.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewMapper
import com.renmero.mobile.android.feature.productdetails.productreview.ui.WriteProductReviewViewModel

internal class WriteProductReviewViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : WriteProductReviewViewModel.Factory {
    /**
     * WriteProductReviewMapper is constructed anew on each call around the resources object, so
     * each view model has its own mapper while its other dependencies come from providers.
     */
    override fun create(retailerProductReference: RetailerProductReference): WriteProductReviewViewModel =
        WriteProductReviewViewModel(
            config = switchingProvider.singletonCImpl.configProvider.get(),
            retailerProductReference = retailerProductReference,
            submitProductReviewUseCase = switchingProvider.singletonCImpl.submitProductReviewUseCaseProvider.get(),
            writeProductReviewMapper = WriteProductReviewMapper(
                switchingProvider.fragmentCImpl.singletonCImpl.resourcesProvider.get()
            ),
            pageViewEventReporterHelper = switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get(),
        )
}
