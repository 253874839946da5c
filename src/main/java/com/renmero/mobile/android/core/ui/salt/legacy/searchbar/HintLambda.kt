/*
 * Holds a private composable that shows a SearchButton with an empty value, so only the hint text
 * appears, and that builds its click handler with ContextAction from the current context.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.searchbar

import actions.ContextAction

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

private val hintLambda: @Composable () -> Unit = {
    val context = LocalContext.current
    SearchButton(
        modifier = Modifier.padding(16.dp),
        hintText = "Hint",
        value = "",
        onClick = ContextAction(context, 2),
    )
}
