/*
 * Implements ProductReviewsViewModel.Factory for a product reference chosen by the caller. create
 * wraps the product review repository in four separate use cases and combines them with
 * feature-flag, date formatting, analytics, locale and preference dependencies from the singleton
 * component.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.productdetails.productreview.data.ProductReviewRepository
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewTranslationUseCase
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewsUseCase
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.RemoveReviewHelpfulnessUseCase
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.SubmitReviewHelpfulnessUseCase
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

internal class DaggerShoppingApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_23(val switchingProvider: ActivityCImpl.SwitchingProvider) : ProductReviewsViewModel.Factory {
    /**
     * productReference is the only caller-supplied value and goes first. Everything else is
     * resolved on each call, so two calls yield view models with their own use case objects.
     */
    override fun create(productReference: RetailerProductReference): ProductReviewsViewModel {
        // productReviewRepositoryProvider.get() runs four times, once per use case, and is reached
        // through activityCImpl.singletonCImpl. The remaining dependencies are read directly from
        // switchingProvider.singletonCImpl. localeProvider() is a method call rather than a
        // provider field, and each `as` cast throws ClassCastException on a mismatched type.
        return ProductReviewsViewModel(productReference,
                GetProductReviewsUseCase(switchingProvider.activityCImpl.singletonCImpl.productReviewRepositoryProvider.get() as ProductReviewRepository),
                GetProductReviewTranslationUseCase(switchingProvider.activityCImpl.singletonCImpl.productReviewRepositoryProvider.get() as ProductReviewRepository),
                SubmitReviewHelpfulnessUseCase(switchingProvider.activityCImpl.singletonCImpl.productReviewRepositoryProvider.get() as ProductReviewRepository),
                RemoveReviewHelpfulnessUseCase(switchingProvider.activityCImpl.singletonCImpl.productReviewRepositoryProvider.get() as ProductReviewRepository),
                switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
                switchingProvider.singletonCImpl.dateAndTimePresentationFormatterProvider.get() as DateAndTimePresentationFormatter,
                switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
                switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager, switchingProvider.singletonCImpl.localeProvider(),
                switchingProvider.singletonCImpl.preferenceStoreProvider.get() as PreferenceStore)
    }
}
