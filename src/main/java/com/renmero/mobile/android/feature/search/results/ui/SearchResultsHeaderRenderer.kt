/*
 * Fills the header of the search results screen from a bound layout: a communications banner, a
 * corrected search-term line and the title. `binding` must be assigned before any of the three
 * methods is called, and they can then run in any order. Each method shows or hides its own views
 * from its input, so calling one again replaces what it showed before. Banner taps reach the host
 * through the optional `callbacks`.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TypefaceSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.replaceAll
import com.renmero.mobile.android.feature.search.databinding.FragmentSearchResultsBinding
import com.renmero.mobile.android.feature.search.results.domain.model.SearchResult
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper

/**
 * Constructor arguments are kept in private fields. The feature flag check is held through its
 * interface type.
 */
internal class SearchResultsHeaderRenderer(
    cbMapper: CommunicationsBlockPresentationMapper,
    spMapper: SearchPresentationMapper,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {

    private val communicationsBlockMapper: CommunicationsBlockPresentationMapper = cbMapper
    private val searchPresentationMapper: SearchPresentationMapper = spMapper
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    interface Callbacks {
        fun onCommunicationsBlockClick(communicationsBlock: CommunicationsBlock)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the host
     * must set it before any render or update call.
     */
    lateinit var binding: FragmentSearchResultsBinding

    /**
     * Clicks are ignored while this is null.
     */
    var callbacks: Callbacks? = null

    /**
     * Shows the banner when a block with displayable banner content is given; otherwise it hides
     * the banner. Exactly one of the banner and the top spacer ends up visible.
     */
    fun renderCommunicationsBlock(communicationsBlock: CommunicationsBlock?) {
        with(binding.communicationsBlock) {
            val space = this@SearchResultsHeaderRenderer.binding.headerTopSpace
            val banner = communicationsBlock?.banner

            // Hiding happens when the block is absent, when it has no banner, or when the mapper
            // finds neither colour nor images worth showing.
            if (communicationsBlock == null || banner == null ||
                !communicationsBlockMapper.hasContent(banner.color, banner.images)
            ) {
                isGone = true
                space.isVisible = true
                return
            }

            // 2131100397 is the fallback container colour resource
            setContainerColor(communicationsBlockMapper.colorParser.parse(2131100397, banner.color))
            setTextContent(communicationsBlock.content)
            setTextColor(
                communicationsBlockMapper.mapColor(
                    communicationsBlock.content?.textColor,
                ),
            )
            setCtaColor(
                communicationsBlockMapper.mapColor(
                    communicationsBlock.content?.ctaColor,
                ),
            )
            binding.image.setImageAlignment(CommunicationsBlockPresentationMapper.mapAlignment(banner.imageAlignment))
            setBannerImage(communicationsBlockMapper.chooseBannerImageUrl(banner.images))
            setBlockContentDescription(
                CommunicationsBlockPresentationMapper.buildContentDescription(
                    communicationsBlock.content?.contentDescription,
                    banner.imageContentDescription,
                ),
            )
            // `callbacks` is read at tap time, so assigning it after rendering still takes effect.
            setBlockClickListener { callbacks?.onCommunicationsBlockClick(communicationsBlock) }
            isVisible = true
            space.isGone = true
        }
    }

    /**
     * Shows the corrected search term under the search view, or hides that line when it does not
     * apply.
     */
    fun renderSearchResult(searchResult: SearchResult) {
        with(binding.searchView) {
            // A correction is shown only when the search returned at least one item. With no
            // items, or no corrected term, the view is hidden.
            val correctedSearchTerm = searchResult.query.correctedSearchTerm.takeIf { searchResult.items.isNotEmpty() }
            if (correctedSearchTerm == null) {
                isGone = true
                return
            }

            val searchTerm = searchResult.query.searchTerm
            // Terms are wrapped in markers so they can be located after formatting and then swapped back
            val searchPlaceholder = "__" + searchTerm + "__"
            val correctedPlaceholder = "__" + correctedSearchTerm + "__"
            val context = searchPresentationMapper.context
            val correctedText = SpannableStringBuilder()
                .append(context.getString(2131953671, searchPlaceholder))
                .append(" ")
                .append(context.getString(2131953673, correctedPlaceholder))

            // Medium typeface on every occurrence of each wrapped term
            for (target in listOfNotNull(searchPlaceholder, correctedPlaceholder)) {
                // Each match moves the search start past its end, so matches do not overlap. A
                // marker is always at least four characters long, so the loop always ends.
                var startIndex = 0
                while (true) {
                    val index = correctedText.indexOf(target, startIndex)
                    if (index < 0) {
                        break
                    }
                    correctedText.setSpan(
                        TypefaceSpan("sans-serif-medium"),
                        index,
                        index + target.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    startIndex = index + target.length
                }
            }
            // The markers are replaced only after the spans are placed. The bare terms could also
            // match other words in the formatted text.
            correctedText.replaceAll(searchPlaceholder, searchTerm)
            correctedText.replaceAll(correctedPlaceholder, correctedSearchTerm)

            binding.correctedSearchText.text = correctedText
            isVisible = true
        }
    }

    /**
     * Shows the title only while SMP_HEADER_REDUCTION_TITLE is off, and sets its text only in that
     * case. The flag is read again on every call.
     */
    fun updateTitle() {
        with(binding) {
            val flagEnabled = isFeatureEnabledUseCase.forFlag(FeatureFlag.SMP_HEADER_REDUCTION_TITLE)

            titleView.isVisible = !flagEnabled

            if (!flagEnabled) {
                titleView.binding.title.text = titleView.context.getString(2131953382)
            }
        }
    }
}
