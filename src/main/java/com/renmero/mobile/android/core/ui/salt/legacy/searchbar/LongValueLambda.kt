/*
 * Holds a private composable that shows a SearchButton whose value is too long for one line, so
 * the single-line ellipsis shows. Its click handler is built with ContextAction from the current
 * context.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.searchbar

import actions.ContextAction

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

private val longValueLambda: @Composable () -> Unit = {
    val context = LocalContext.current
    SearchButton(
        modifier = Modifier.padding(16.dp),
        hintText = "Hint",
        value = "Selected value is very  very  very  very  very  very  very  very  very  very  very long",
        onClick = ContextAction(context, 3),
    )
}
