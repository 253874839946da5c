/*
 * Collects fixed string tags for the elements of the recipe search results screen, including the
 * search field, filters, list items, the nothing-found message, and its action buttons. The values
 * sit in a companion object, so callers read them through the class name without creating an
 * instance. Each value is distinct, so every element keeps its own tag.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

internal class RecipesSearchResultsScreenTags {
    companion object {
        const val RECIPES_SEARCH_RESULTS_SCREEN = "RecipesSearchResultsScreen"
        const val RECIPES_SEARCH_RESULTS_SCREEN_SEARCH_FIELD = "ResultsSearchField"
        const val RECIPES_SEARCH_RESULTS_SCREEN_SEARCH_CLEAR_QUERY_BUTTON = "ResultsSearchClearQueryButton"
        const val RECIPES_SEARCH_RESULTS_SCREEN_FILTERS_VIEW = "ResultsFiltersView"
        const val RECIPES_SEARCH_RESULTS_SCREEN_SEARCH_RESULTS_LIST_ITEM = "SearchResultsListItem"
        const val RECIPES_SEARCH_RESULTS_SCREEN_NOTHING_FOUND_MESSAGE_ILLUSTRATION = "NothingFoundIllustration"
        const val RECIPES_SEARCH_RESULTS_SCREEN_NOTHING_FOUND_MESSAGE_TITLE = "NothingFoundTitle"
        /**
         * The nothing-found message has two subtitle tags, numbered so that each subtitle line can
         * be told apart.
         */
        const val RECIPES_SEARCH_RESULTS_SCREEN_NOTHING_FOUND_MESSAGE_SUBTITLE_1 = "NothingFoundSubtitle1"
        const val RECIPES_SEARCH_RESULTS_SCREEN_NOTHING_FOUND_MESSAGE_SUBTITLE_2 = "NothingFoundSubtitle2"
        const val RECIPES_SEARCH_RESULTS_SCREEN_NOTIFY_STOCK_AVAILABILITY_BUTTON = "NotifyStockAvailabilityButton"
        const val RECIPES_SEARCH_RESULTS_SCREEN_MODIFY_FILTERS_BUTTON = "ModifyFiltersButton"
        const val RECIPES_SEARCH_RESULTS_SCREEN_SOMETHING_WENT_WRONG = "SomethingWentWrong"
    }
}
