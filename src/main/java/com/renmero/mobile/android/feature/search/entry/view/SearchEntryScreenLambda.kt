/*
 * Stores a composable lambda as a value on a singleton object, so the same function instance can
 * be passed wherever a @Composable () -> Unit is expected.
 */
package com.renmero.mobile.android.feature.search.entry.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import com.renmero.mobile.android.R

/**
 * The icon painter is remembered inside the lambda, so it survives recomposition within the
 * caller's composition, and the row pairs the suggestion "Pizza" with "piz", a prefix of it.
 */
object SearchEntryScreenLambda {

    // Sample suggestion row with fixed text and no-op callbacks.
    val Lambda1: @Composable () -> Unit = {
        val icon = rememberVectorPainter(image = ImageVector.vectorResource(id = R.drawable.ic_left_arrow))

        SearchSuggestion(
            modifier = Modifier.fillMaxWidth(),
            suggestion = "Pizza",
            searchTerm = "piz",
            trailingIcon = icon,
            onItemClick = {},
            onRefinementClick = {},
        )
    }
}
