/*
 * Presents a collapsible home-delivery card that fills in the description of its inflated layout.
 * It reports expand and collapse clicks to analytics before the parent card handles the click.
 * Model carries the card's display data and is created through a Dagger assisted factory.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.util.createAccessibilityDelegate
import com.renmero.mobile.android.feature.orderdetails.databinding.WidgetCardviewHomeDeliveryBinding
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OrderDetailsHomeDeliveryCardView(context: Context) : CollapsableCardView(context) {

    /**
     * Inflated straight into this card, which acts as its parent.
     */
    val binding = WidgetCardviewHomeDeliveryBinding.inflate(LayoutInflater.from(context), this)

    @SuppressLint("ClickableViewAccessibility")
    fun setDescription(textString: CharSequence?) {
        val description = binding.description

        // Null and empty text both hide the description; its text and accessibility delegate are
        // still set from the same value.
        description.isVisible = !(textString.isNullOrEmpty())
        description.text = textString
        description.accessibilityDelegate = createAccessibilityDelegate(textString)
    }

    /**
     * When this is null, clicks send no analytics event but still reach the parent card.
     */
    var pageViewId: UUID? = null

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * The event is chosen from viewState before super.onClick runs, so it reflects the state being
     * left; states outside 0 to 3 send nothing.
     */
    override fun onClick(view: View) {
        pageViewId?.let {
            // States 0 and 1 expand on click, 2 and 3 collapse
            when (viewState) {
                0, 1 -> {
                    analyticsManager.sendEvent(
                        PageEvent(
                            it,
                            PageEvent.Type(
                                "DELIVERY_COMPONENT_EXPANDED",
                                "User expanded the delivery component"
                            ),
                            emptyList()
                        )
                    )
                }

                2, 3 -> {
                    analyticsManager.sendEvent(
                        PageEvent(
                            it,
                            PageEvent.Type(
                                "DELIVERY_COMPONENT_COLLAPSED",
                                "User collapsed the delivery component"
                            ),
                            emptyList()
                        )
                    )
                }
            }
        }
        super.onClick(view)
    }

    class Model @AssistedInject constructor(
        @Assisted("title") val title: CharSequence?,
        @Assisted val image: Image?,
        @Assisted("subtitle") val subtitle: CharSequence?,
        @Assisted("text") text: String?,
        @Assisted val expanded: Boolean,
        @Assisted("footer") footer: String?,
        @Assisted val alertStatus: AlertBanner.Status? = null,
    ) {
        val text: CharSequence? = text
        val footer: CharSequence? = footer

        @AssistedFactory
        interface Factory {
            /**
             * Unlike the constructor, the factory gives alertStatus no default, so callers must
             * always pass it, even when it is null.
             */
            fun create(
                @Assisted("title") title: CharSequence?,
                image: Image?,
                @Assisted("subtitle") subtitle: CharSequence?,
                @Assisted("text") text: String?,
                expanded: Boolean,
                @Assisted("footer") footer: String?,
                alertStatus: AlertBanner.Status?,
            ): Model
        }
    }
}
