/*
 * Turns a details view state into Epoxy models laid out on a grid. Each build reads the current
 * column count from the grid calculator and gives every model that count as its span, so each
 * model covers the full width. Link taps from the WebView and component taps from shop-in-shop
 * sections both go to the single callback object stored by setCallbacks. That object must be set
 * before a build that should produce shop-in-shop sections, while WebView links only need it by
 * the time a link is tapped.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.ui.loadingEpoxyView
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.epoxy.RecyclerViewSpacingsHolder
import com.renmero.mobile.android.core.util.epoxy.TypedEpoxyControllerWithGrid
import com.renmero.mobile.android.core.util.epoxy.shopinshop.ComponentPresentationMapper
import com.renmero.mobile.android.feature.staticcontent.ui.details.view.webViewEpoxyView
import com.renmero.mobile.android.lib.shopinshop.util.ComponentCallbacks
import com.renmero.mobile.android.lib.shopinshop.util.renderShopInShopSections

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named

/**
 * Builds the page from [CustomerInformationDetailsViewState]:
 * - [CustomerInformationDetailsViewState.Loading] renders a full-width loading view.
 * - [CustomerInformationDetailsViewState.Success.staticContent] is rendered as WebView HTML,
 *   with link taps forwarded through [CustomerInformationDetailCallback.onLinkClicked].
 * - Otherwise [CustomerInformationDetailsViewState.Success.shopInShopPage] renders componentized sections via
 *   [renderShopInShopSections], once callbacks have been set.
 */
@StabilityInferred(parameters = 0)
public class CustomerInformationDetailController @Inject constructor(
    @Named
    private val gridCalculator: GridCalculator,
    spacingsHolder: RecyclerViewSpacingsHolder,
    @ApplicationContext
    public val context: Context,
    private val presentationMapper: ComponentPresentationMapper,
) : TypedEpoxyControllerWithGrid<CustomerInformationDetailsViewState>(context, gridCalculator, spacingsHolder) {

    /**
     * Null until setCallbacks runs; while it is null, WebView link taps are dropped and
     * shop-in-shop pages add no models.
     */
    private var callbacks: CustomerInformationDetailCallback? = null

    override fun buildModels(state: CustomerInformationDetailsViewState) {
        // Read once per build so every full-width model in this pass gets the same span; for
        // example, with 4 columns each span override returns 4.
        val columnCount = gridCalculator.getColumnCount()

        when (state) {
            is CustomerInformationDetailsViewState.Loading ->
                loadingEpoxyView {
                    id("loading-epoxy-view")
                    spanSizeOverride { _, _, _ -> columnCount }
                }
            is CustomerInformationDetailsViewState.Success -> when {
                // Static HTML takes priority: when both staticContent and shopInShopPage are set,
                // only the WebView model is built.
                state.staticContent != null ->
                    webViewEpoxyView {
                        // The title is part of the id, so content with a different title yields a
                        // model with a different id.
                        modelId("webview-epoxy-view-${state.staticContent.title}")
                        spanSizeOverride { _, _, _ -> columnCount }
                        htmlContent(state.staticContent.htmlContent)
                        // The callbacks field is read when a link is tapped, not when the model is
                        // built, so a listener set after this build still receives taps.
                        navigationListener { uri -> callbacks?.onLinkClicked(uri) }
                    }
                // Unlike the WebView branch, callbacks are checked at build time: if none are set,
                // this pass adds nothing and the sections appear only in a later build.
                state.shopInShopPage != null ->
                    callbacks?.let { listener ->
                        renderShopInShopSections(
                            controller = this,
                            gridCalculator = gridCalculator,
                            context = context,
                            componentsSections = state.shopInShopPage.componentsSections,
                            pageId = state.shopInShopPage.id,
                            presentationMapper = presentationMapper,
                            callbacks = listener,
                        )
                    }
            }
            else -> {
                // Other states render nothing
            }
        }
    }

    /**
     * Replaces any earlier listener and does not start a rebuild by itself.
     */
    public fun setCallbacks(callbacks: CustomerInformationDetailCallback) {
        this.callbacks = callbacks
    }

    public interface CustomerInformationDetailCallback : ComponentCallbacks {
        public fun onLinkClicked(uri: Uri)
    }
}
