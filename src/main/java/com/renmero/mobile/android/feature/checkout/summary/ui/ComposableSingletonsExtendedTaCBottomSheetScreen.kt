/*
 * Provides three lazy-list item lambdas, each drawing one 20dp-high Placeholder with a 12dp radius
 * at widths of 250, 150 and 250 dp. It also provides a lambda that renders
 * ExtendedTaCBottomSheetContent from sample consents.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver means these lambdas can only be invoked as items inside a lazy list.
 */
internal val firstPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
	Box(modifier = Modifier) {
		Placeholder(width = 250.dp, height = 20.dp, radius = 12.dp)
	}
}

internal val secondPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
	Box(modifier = Modifier) {
		Placeholder(width = 150.dp, height = 20.dp, radius = 12.dp)
	}
}

internal val thirdPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
	Box(modifier = Modifier) {
		Placeholder(width = 250.dp, height = 20.dp, radius = 12.dp)
	}
}

/**
 * The agree-to-all consent from lazyPreview is still passed even though showAgreeToAll is false.
 */
internal val bottomSheetContentPreview: @Composable () -> Unit = {
	ExtendedTaCBottomSheetContent(
		agreeToAllConsent = lazyPreview,
		consents = createConsents(
			false,
		),
		privacyPolicyUrl = "www.example.com",
		showAgreeToAll = false,
	)
}
