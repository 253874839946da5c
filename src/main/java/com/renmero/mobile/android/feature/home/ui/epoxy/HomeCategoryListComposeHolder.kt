/*
 * Wraps the home category cards, drawn in Compose inside SaltTheme, as an Epoxy model so they can
 * sit in an Epoxy-driven list.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import com.renmero.mobile.android.core.ui.ComposeEpoxyModel
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.home.ui.compose.HomeCategoriesComposable
import com.renmero.mobile.android.feature.home.ui.compose.HomeCategoryCardCallbacks

/**
 * The state list goes both to ComposeEpoxyModel and into the content lambda, which also captures
 * the nullable callbacks and the offset.
 */
class HomeCategoryListComposeHolder(state: ArrayList<HomeCategoryState>, callbacks: HomeCategoryCardCallbacks?, offset: Float) :
    ComposeEpoxyModel(
        state,
        content = { SaltTheme { HomeCategoriesComposable(state, callbacks, offset) } }
    )
