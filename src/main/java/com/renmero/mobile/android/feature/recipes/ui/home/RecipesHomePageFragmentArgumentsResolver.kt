package com.renmero.mobile.android.feature.recipes.ui.home

import androidx.lifecycle.SavedStateHandle
import java.util.UUID

class RecipesHomePageFragmentArgumentsResolver(
) {

    /**
     * The fragment's arguments as the view model's saved state holds them; without a source event id it is null.
     */
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) =
        RecipesHomePageFragmentArgs(savedStateHandle.get<UUID>("sourceEventId"))
}
