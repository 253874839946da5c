/*
 * Holds two composable lambdas that render a Tag with the same padding, text and empty click
 * handler, differing only in isSelected.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing

internal val tagLambda: @Composable () -> Unit = {
	Tag(
		modifier = Modifier.padding(all = Spacing.spacing5),
		text = "Tag",
		onClick = {},
		isSelected = false,
	)
}

internal val selectedTagLambda: @Composable () -> Unit = {
	Tag(
		modifier = Modifier.padding(all = Spacing.spacing5),
		text = "Tag",
		onClick = {},
		isSelected = true,
	)
}
