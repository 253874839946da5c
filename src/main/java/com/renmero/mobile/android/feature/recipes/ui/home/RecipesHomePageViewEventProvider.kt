/*
 * Builds the page-view analytics event for the recipes home page, using the RECIPES_HOME_PAGE page
 * id and the sourceEventId from the ViewModel's navigation arguments, read on each call.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider

internal class RecipesHomePageViewEventProvider(
    private val viewModel: RecipesHomePageViewModel,
) : PageViewEventProvider {

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(
        pageId = PageId.RECIPES_HOME_PAGE,
        sourceEventId = viewModel.args.sourceEventId,
    )
}
