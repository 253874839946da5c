package com.renmero.mobile.android.core.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.R

/**
 * The screen's top bar: the title, with a back arrow when [onBackClick] is given. [collapsible]
 * bars lie flat on the content; fixed ones keep the bar's elevation.
 */
@Composable
fun AppBar(
    title: String,
    onBackClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    collapsible: Boolean = true,
) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = icon ?: onBackClick?.let { onClick ->
            {
                IconButton(onClick = onClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.accessibility_navigate_back),
                    )
                }
            }
        },
        elevation = if (collapsible) 0.dp else 4.dp,
    )
}
