/*
 * Holds composable lambdas that each render one BottomSheetTitle with fixed text and empty click
 * handlers. They differ only in which optional arguments they pass: a back handler, a start icon
 * with or without a tint, and a line count. No state is shared, so any lambda can be invoked alone
 * or in any order.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme

internal val quickAddLambda: @Composable () -> Unit = {
	BottomSheetTitle(
		text = "Quick add to order",
		onBackClick = {},
		onCloseClick = {},
	)
}

/**
 * One short phrase is written out three times in a single string to pair a long title with a start
 * icon.
 */
internal val quickAddIconLambda: @Composable () -> Unit = {
	BottomSheetTitle(
		text = "Quick add to order Quick add to order Quick add to order",
		startIconIcon = BottomSheetTitleIcon(icon = R.drawable.ic_check_24, tint = null),
		onCloseClick = {},
	)
}

internal val quickAddWithIconLambda: @Composable () -> Unit = {
	BottomSheetTitle(
		text = "Quick add to order",
		startIconIcon = BottomSheetTitleIcon(icon = R.drawable.ic_check_24, tint = null),
		onCloseClick = {},
	)
}

internal val quickAddEndLambda: @Composable () -> Unit = {
	BottomSheetTitle(
		text = "Quick add to order",
		onCloseClick = {},
	)
}

/**
 * Unlike the other icon lambdas, the tint is read from the theme colors rather than passed as
 * null.
 */
internal val productAddedLambda: @Composable () -> Unit = {
	BottomSheetTitle(
		text = "Product added",
		startIconIcon = BottomSheetTitleIcon(icon = R.drawable.ic_done_24, tint = SaltTheme.colors.saltColor11),
		onCloseClick = {},
	)
}

/**
 * Pairs a two-line limit with a long product title.
 */
internal val pharmacyFormLambda: @Composable () -> Unit = {
	BottomSheetTitle(
		text = "Pharmacy form for: Northfield Nicotine Replacement Lozenges 2Mg",
		numberOfLines = 2,
		onBackClick = {},
		onCloseClick = {},
	)
}
