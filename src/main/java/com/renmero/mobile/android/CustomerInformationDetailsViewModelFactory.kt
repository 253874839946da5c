/*
 * Builds a CustomerInformationDetailsViewModel for one static content page. It combines the page
 * id, page type and StaticContent passed in by the caller with schedulers, URI parsing and
 * analytics dependencies from the Hilt components behind a SwitchingProvider. Each create call
 * produces a separate view model with its own pair of content use case objects.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticComponentizedContentByPageIdUseCase
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentByPageIdUseCaseImpl
import com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailsViewModel
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticPageType

/**
 * Holds only the SwitchingProvider, so every dependency is fetched at create time rather than when
 * the factory itself is built.
 */
internal class CustomerInformationDetailsViewModelFactory(
    private val switchingProvider: ActivityCImpl.SwitchingProvider
) : CustomerInformationDetailsViewModel.Factory {

    /**
     * Both content use cases are constructed fresh around staticContentRepository, which is
     * reached through the activity component's singleton reference and fetched once for each
     * wrapper. All arguments are named, so their order here need not follow the constructor's
     * parameter order.
     */
    override fun create(pageId: String, pageType: StaticPageType, staticContent: StaticContent) =
        CustomerInformationDetailsViewModel(
            pageId = pageId,
            pageType = pageType,
            staticContent = staticContent,
            appSchedulers = switchingProvider.singletonCImpl.appSchedulers.get(),
            getStaticContentByPageIdUseCase = GetStaticContentByPageIdUseCaseImpl(
                switchingProvider.activityCImpl.singletonCImpl.staticContentRepository.get()
            ),
            getStaticComponentizedContentByPageIdUseCase = GetStaticComponentizedContentByPageIdUseCase(
                switchingProvider.activityCImpl.singletonCImpl.staticContentRepository.get()
            ),
            uriParser = switchingProvider.singletonCImpl.uriParser.get(),
            pageViewEventReporterHelper = switchingProvider.singletonCImpl.pageViewEventReporterHelper.get(),
            analyticsManager = switchingProvider.singletonCImpl.analyticsManager.get()
        )
}
