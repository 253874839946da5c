/*
 * Draws a tappable card with a heart icon beside a pluralized count line and, below it, a
 * subtitle; both lines include the search term. SaltTheme wraps the card, and a SaltBox handles
 * taps through onClick. The box also carries a test tag and an impression modifier keyed
 * "show_all_favorites". That modifier receives the value of the impression state and a
 * ClickAdapter around the impression callback.
 */
@file:JvmName("ShowAllFavoritesCardEpoxyViewKt")

package com.renmero.mobile.android.feature.search.results.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.legacy.ClickAdapter
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import tv.abema.compose.impression.b
import tv.abema.compose.impression.c

@Composable
fun ShowAllFavoritesCard(
    limitedFavoritesCount: Int,
    searchTerm: String,
    onClick: () -> Unit,
    impression: () -> Unit,
) {
    val impressionState = c()
    SaltTheme {
        SaltBox(
            modifier = Modifier
                .padding(Spacing.spacing3)
                .testTag("SHOW_ALL_FAVORITES_CARD")
                .b(
                    "show_all_favorites",
                    impressionState.value,
                    remember(impression) { ClickAdapter(impression, 2) },
                ),
            includeDefaultModifiers = true,
            onClick = onClick,
            content = {
                Column(
                    modifier = Modifier
                        .padding(Spacing.spacing5)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The null contentDescription treats the icon as decorative, and
                        // Color.Unspecified keeps the drawable's own colors.
                        Icon(
                            painter = painterResource(id = R.drawable.icon_heart_indicator),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                        Spacer(modifier = Modifier.width(Spacing.spacing3))
                        // count picks the plural form, and the next two values fill the string's
                        // format arguments. For example, in English a count of 1 picks the "one"
                        // form and a count of 5 picks "other".
                        Text(
                            text = pluralStringResource(
                                id = R.plurals.search_favorites_limited_count_v2,
                                count = limitedFavoritesCount,
                                limitedFavoritesCount,
                                searchTerm,
                            ),
                            style = SaltTypography.buttonBold,
                        )
                    }
                    // Vertical gap between the count row and the subtitle.
                    Spacer(modifier = Modifier.height(Spacing.spacing5))
                    Text(
                        text = stringResource(R.string.refinement_product_list_show_all_favorites_v2, searchTerm),
                        style = SaltTypography.subtitle,
                    )
                }
            },
        )
    }
}
