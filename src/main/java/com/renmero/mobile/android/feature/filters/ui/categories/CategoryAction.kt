package com.renmero.mobile.android.feature.filters.ui.categories

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * The change between the filter groups and one group's filters (the expanded group's id): one fades into the other.
 */
internal val CategoryAction: AnimatedContentTransitionScope<String?>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
