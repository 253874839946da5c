/*
 * Writes a recipe search term to search history only when the preference store reports a logged-in
 * user; the login check runs on every call.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryRepositoryImpl
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipeSearchHistoryRepository

class SaveRecipeSearchTermWhenUserLoggedInUseCase(
    repo: RecipeSearchHistoryRepositoryImpl,
    private val preferences: PreferenceStore,
) {
    private val searchHistoryRepository: RecipeSearchHistoryRepository = repo

    /**
     * A guest's searches are not kept.
     */
    suspend operator fun invoke(searchTerm: String) {
        // When this is false the call returns without saving and without signalling anything.
        if (preferences.isLoggedIn()) {
            // Empty or repeated terms are passed on unfiltered; the repository decides how to
            // store them.
            searchHistoryRepository.saveSearch(searchTerm)
        }
    }
}
