/*
 * Declares an empty internal class beside the promotion filter switch composable.
 */
package com.renmero.mobile.android.feature.favorites.ui.compose

internal class FavoritesIsPromotionFilterSwitchTags
