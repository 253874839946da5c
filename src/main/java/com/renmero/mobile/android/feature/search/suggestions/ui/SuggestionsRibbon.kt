/*
 * Hosts a Compose row of suggestion buttons inside a classic View, so it can be placed in XML
 * layouts and styled through attributes. Setting suggestionsResult drives both the View's
 * visibility and the Compose state that the composables read. As a scroll listener, it takes a
 * ratio and blends the background colour and horizontal padding between the styled start and end
 * values. Clicks and impressions go to suggestionCallbacks.
 */
package com.renmero.mobile.android.feature.search.suggestions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.core.graphics.ColorUtils

import com.renmero.mobile.android.core.impressions.SimpleImpressionState
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.search.R
import com.renmero.mobile.android.feature.search.SearchSource.Standard
import com.renmero.mobile.android.feature.search.SearchSource.Standard.Type.TEXT_SEARCH
import com.renmero.mobile.android.feature.search.analytics.events.SearchSuggestionLocation
import com.renmero.mobile.android.feature.search.entry.model.SearchSuggestionsResult

import timber.log.Timber

class SuggestionsRibbon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs), ScrollFeedbackAppBarLayout.ScrollFeedbackListener {

    /**
     * A Compose-observable copy of the result. Ribbon and itemAccessibilityTextPrefixResId read
     * this, so the row recomposes when a new result is set.
     */
    private val suggestionsResultState = mutableStateOf<SearchSuggestionsResult?>(null)

    internal var suggestionsResult: SearchSuggestionsResult? = null
        set(value) {
            field = value

            // A null result, a null list and an empty list all count as hidden.
            val newVisible = !value?.suggestions.isNullOrEmpty()
            // The View's visibility changes at once, so hiding is immediate. When shown, the
            // AnimatedVisibility in Content also runs its fade and expand.
            visibility = if (newVisible) View.VISIBLE else View.GONE

            suggestionsResultState.value = value
            visible = newVisible
        }

    /**
     * While this is null the row adds no buttons. It is a plain property, not Compose state.
     */
    var suggestionCallbacks: SuggestionCallbacks? = null

    /**
     * Raw styled values, as ARGB ints and pixels, filled in setAttributes. Each is 0 when its
     * attribute is absent.
     */
    private var startBgColor = 0
    private var endBgColor = 0
    private var startPadding = 0F
    private var endPadding = 0F

    private val bgColorState = mutableIntStateOf(startBgColor)
    private var bgColor by bgColorState

    /**
     * Compose padding is in dp, so pixel values are divided by the display density.
     */
    private val hrzPaddingState = mutableStateOf(Dp(startPadding / resources.displayMetrics.density))
    private var hrzPadding by hrzPaddingState

    private val visibleState = mutableStateOf(false)
    private var visible by visibleState

    init {
        setAttributes(attrs)
        // Keeps the composition until the view tree's lifecycle owner is destroyed, instead of
        // disposing it when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SuggestionsRibbon,
            0,
            0,
        ).apply {
            try {
                startBgColor = getColor(R.styleable.SuggestionsRibbon_bgColorStart, 0)
                endBgColor = getColor(R.styleable.SuggestionsRibbon_bgColorEnd, 0)
                startPadding = getDimension(R.styleable.SuggestionsRibbon_paddingStart, 0f)
                endPadding = getDimension(R.styleable.SuggestionsRibbon_paddingEnd, 0f)
            } finally {
                // The typed array is recycled even if a read throws.
                recycle()
            }
        }
    }

    @Composable
    override fun Content() {
        SaltTheme {
            AnimatedVisibility(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                visible = visible,
                enter = fadeIn() + expandIn(expandFrom = Alignment.TopCenter),
            ) {
                Ribbon()
            }
        }
    }

    /**
     * Example: with start padding 16px, end padding 48px, density 2 and ratio 0.5, hrzPadding
     * becomes (32 × 0.5 + 16) / 2 = 16dp.
     */
    override fun onScrollRatioChanged(scrollRatio: Float) {
        Timber.d("Received scroll ratio: $scrollRatio")
        // blendARGB gives startBgColor at ratio 0 and endBgColor at ratio 1. Writing bgColor,
        // which is Compose state, recomposes the row's background.
        bgColor = ColorUtils.blendARGB(startBgColor, endBgColor, scrollRatio)
        // Linear interpolation between the start and end padding, converted from pixels to dp
        hrzPadding = Dp(
            ((endPadding - startPadding) * scrollRatio + startPadding) / resources.displayMetrics.density,
        )
    }

    /**
     * Reading bgColor, hrzPadding and suggestionsResultState here is what lets scroll updates and
     * new results recompose the row.
     */
    @Composable
    fun Ribbon(modifier: Modifier = Modifier) {
        // Only text-search Standard sources get a description (this version's sources have no recipe type). Any other source, or
        // none, gives an empty one.
        val description =
            when (val searchSource = suggestionsResultState.value?.searchSource) {
                is Standard ->
                    when (searchSource.type) {
                        TEXT_SEARCH -> stringResource(R.string.ribbon_inspirations_button_description)
                        else -> ""
                    }
                else -> ""
            }
        // Read once per composition and passed to every button, so all items share the one prefix
        // chosen by the source.
        val prefixResId = itemAccessibilityTextPrefixResId
        // Remembered across recompositions, so impressions already recorded persist when the
        // result changes or the row scrolls.
        val simpleImpressionState = remember { SimpleImpressionState() }
        // LazyRow composes only the items near the viewport, so buttons further along are not
        // built until they are scrolled to.
        LazyRow(
            modifier =
                modifier
                    .fillMaxWidth()
                    .background(Color(bgColor))
                    .semantics { contentDescription = description },
            contentPadding =
                PaddingValues(
                    horizontal = hrzPadding,
                    vertical = dimensionResource(R.dimen.spacing_recipe_suggested_item),
                ),
        ) {
            // Buttons appear only when the callbacks, the result, its searchSource and its
            // suggestions are all non-null. Otherwise the row stays empty but keeps its background
            // and padding.
            suggestionCallbacks?.let { suggestionCallbacks ->
                suggestionsResultState.value?.let { result ->
                    result.searchSource?.let { searchSource ->
                        suggestionsResultState.value?.suggestions?.let { suggestions ->
                            itemsIndexed(suggestions) { index: Int, suggestion: String ->
                                SearchSuggestionButton(
                                    text = suggestion,
                                    index = index,
                                    prefixResId = prefixResId,
                                    impressionState = simpleImpressionState,
                                    searchSource = searchSource,
                                    location = SearchSuggestionLocation.RIBBON,
                                    suggestionCallbacks = suggestionCallbacks,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the per-item accessibility prefix. Only a Standard source of type TEXT_SEARCH gets
     * one; every other source yields null, which leaves the button descriptions empty.
     */
    @get:StringRes
    @get:Stable
    private val itemAccessibilityTextPrefixResId: Int?
        get() = when (val searchSource = suggestionsResultState.value?.searchSource) {
            is Standard -> when (searchSource.type) {
                TEXT_SEARCH -> R.string.ribbon_item_accessibility_inspiration_text
                else -> null
            }
            else -> null
        }
}
