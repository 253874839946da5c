/*
 * Chooses which error view the favorites screen shows. An OfflineException gets a dedicated
 * offline view with a disconnect icon and a refresh action. Any other error gets the shared
 * default error view. Both views call the same onRetry callback. errorRow wraps the choice as a
 * single lazy list item.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.DefaultEmptyOrErrorScreen
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorScreen
import com.renmero.mobile.android.feature.favorites.R

@Composable
fun FavoritesErrorScreen(
    onRetry: () -> Unit,
    error: Throwable?,
) {
    // A null error, or any error type other than OfflineException, falls through to the generic
    // branch.
    if (error is OfflineException) {
        EmptyOrErrorScreen(
            title = stringResource(id = R.string.offline_favorites),
            icon = R.drawable.sal_ic_disconnect,
            description = stringResource(id = R.string.favorites_your_recently_bought_offline_text),
            actionLabel = stringResource(id = R.string.refresh),
            onAction = onRetry,
            modifier = Modifier
                .testTag("favorites_offline_error")
                .padding(Spacing.spacing5),
        )
    } else {
        // The default screen supplies its own title and icon; only the description and the retry
        // action are specific to favorites.
        DefaultEmptyOrErrorScreen(
            modifier = Modifier
                .testTag("favorites_general_error")
                .padding(Spacing.spacing5),
            description = stringResource(id = R.string.favorite_retrieve_failure),
            onAction = onRetry,
        )
    }
}

/**
 * This overload takes a non-null error, so inside a list the result depends only on whether that
 * error is an OfflineException.
 */
internal fun LazyListScope.errorRow(error: Throwable, onRetry: () -> Unit) = item {
    FavoritesErrorScreen(onRetry, error)
}
