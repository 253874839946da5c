/*
 * Draws a circular progress spinner whose size, stroke width and color come from resources, with a
 * semantics test tag so UI tests can locate it.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

@Composable
fun SaltButtonLoader() {
    // The tag is read here, outside the semantics lambda, because stringResource is composable and
    // that lambda is not a composable scope.
    val loaderTestTag = stringResource(id = R.string.oasis_loader_dot_test_tag)
    CircularProgressIndicator(
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.oasisLoaderSize))
            .semantics { testTag = loaderTestTag },
        color = colorResource(id = R.color.loaderCircle),
        strokeWidth = dimensionResource(id = R.dimen.oasisLoaderThickness)
    )
}
