/*
 * Holds composable lambdas that render fixed sample states of navigation card content. There is a
 * two-bar shimmer placeholder, several NavigationCardScreen variants and a lazy list of
 * NavigationCardBox items. The variants are built from CardContent with different titles,
 * descriptions, extra text and icons, plus a color resource or an alert. Each lambda builds its
 * own data inline, so none share state and any can be invoked alone or in any order.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Shimmer
import com.renmero.mobile.android.core.ui.Spacing

internal val skeletonLambda: @Composable () -> Unit = {
	Column(verticalArrangement = Arrangement.Top) {
		// Fixed 150 by 30 dp bar.
		Shimmer(
			modifier = Modifier
				.width(150.dp)
				.height(30.dp),
		)
		// Full-width 30 dp bar pushed below the first by Spacing.spacing5 of top padding.
		Shimmer(
			modifier = Modifier
				.padding(top = Spacing.spacing5)
				.fillMaxWidth()
				.height(30.dp),
		)
	}
}

/**
 * Passes an empty title, no icon and nothing else.
 */
internal val errorLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(title = "", icon = null)
		),
	)
}

internal val titleOnlyLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(title = "The title is all the content", icon = null)
		),
	)
}

/**
 * repeat(2) keeps the trailing space, giving the sentence twice with a space at the end.
 */
internal val titleOnlyTrimmedLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(
				title = "The title is all the content ".repeat(2),
				icon = null
			)
		),
	)
}

internal val titleDescriptionLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(title = "The title goes here ".repeat(3), icon = null),
			description = CardLabel("Some description goes here", null)
		),
	)
}

/**
 * repeat adds no separator, so ten copies of the 15-character phrase make one 150-character title.
 */
internal val bookDeliveryIconLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(
				title = "Book a delivery".repeat(10),
				icon = R.drawable.ic_truck_filled
			),
			description = CardLabel("Next Slot", null),
			additionalText = CardLabel("Additional Text", null),
		),
	)
}

internal val bookDeliveryLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(title = "Book a delivery", icon = null),
			description = CardLabel("Next Slot", null),
			additionalText = CardLabel("Additional Text", null),
		),
	)
}

/**
 * Without a space, repeat(2) runs the phrases together as "ametlorem". colorRes passes a color
 * resource to the screen.
 */
internal val bookDeliveryAlertLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(
				title = "lorem ipsum dolor sit amet".repeat(2),
				icon = R.drawable.ic_info_filled
			),
			description = CardLabel("Next Slot", null),
			additionalText = CardLabel("Additional Text", null),
		),
		colorRes = R.color.banner_dismiss_badge_background
	)
}

/**
 * Same content as the previous lambda, but with an alert banner of status Alert instead of a color
 * resource.
 */
internal val slotAlertLambda: @Composable () -> Unit = {
	NavigationCardScreen(
		cardContent = CardContent(
			cardTitle = CardTitle(
				title = "lorem ipsum dolor sit amet".repeat(2),
				icon = R.drawable.ic_info_filled
			),
			description = CardLabel("Next Slot", null),
			additionalText = CardLabel("Additional Text", null),
		),
		alert = NavigationCardAlert(
			text = "There might be something wrong",
			status = AlertBannerStatus.Alert
		),
	)
}

internal val lazyColumnLambda: @Composable () -> Unit = {
	val list = listOf(0, 1)

	LazyColumn {
		// One NavigationCardBox is emitted per list element, two here; the element values
		// themselves are not read.
		items(list) {
			NavigationCardBox(modifier = Modifier.padding(all = Spacing.spacing5))
		}
	}
}
