/*
 * Sends analytics events for a communications block: a one-shot impression once the observed block
 * has a value, and a click page event on request. observeAndTrackImpression holds the single live
 * Rx subscription and replaces any earlier one. It exposes that subscription through disposable so
 * the caller can dispose it. trackImpression and trackClick send their events directly and share
 * no state.
 */
package com.renmero.mobile.android.lib.communicationsblock.analytics

import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import io.reactivex.disposables.Disposable
import java.util.UUID

@OpenForTesting
class CommunicationsBlockAnalytics(
    private val observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    private val communicationsBlockAnalyticsMapper: CommunicationsBlockAnalyticsMapper,
    private val analyticsManager: AnalyticsManager,
    private val crashlyticsUtil: CrashlyticsUtil
) {

    /**
     * Holds only the latest impression subscription and stays null until observeAndTrackImpression
     * is first called.
     */
    private var subscription: Disposable? = null

    val disposable: Disposable?
        get() = subscription

    fun observeAndTrackImpression(pageViewId: UUID) {
        // Disposing first cancels a pending impression for the previous page view, so at most one
        // impression stream runs at a time.
        subscription?.dispose()
        // Skips emissions that carry no block, then takes the first one with a value and
        // completes, so each call sends at most one impression. Stream errors are recorded with
        // crashlyticsUtil instead of being thrown.
        subscription = observeCommunicationsBlock.observe()
            .filter { it.value != null }
            .take(1)
            .subscribe(
                { trackImpression(it.value!!, pageViewId) },
                crashlyticsUtil::recordException
            )
    }

    /**
     * Sends one page component of the impression type, with the block's id and name as fields,
     * tied to the given page view.
     */
    fun trackImpression(communicationsBlock: CommunicationsBlock, pageViewId: UUID) {
        with(communicationsBlockAnalyticsMapper) {
            analyticsManager.sendEvent(
                PageComponentEvent(
                    listOf(PageComponentEvent.PageComponent(type = PageComponentEvent.PageComponent.Type.COMMUNICATION_BLOCK_IMPRESSION, fields = listOf(PageComponentEvent.PageComponent.Field(type = PageComponentEvent.PageComponent.Field.Type.COMMUNICATIONS_BLOCK_ID, value = communicationsBlock.id), PageComponentEvent.PageComponent.Field(type = PageComponentEvent.PageComponent.Field.Type.COMMUNICATIONS_BLOCK_NAME, value = communicationsBlock.name)))),
                    pageViewId
                )
            )
        }
    }

    /**
     * Sends a click page event with the block's id, name and link type as string attributes. It
     * returns the UUID that the analytics manager's sendEvent gives back.
     */
    fun trackClick(communicationsBlock: CommunicationsBlock, pageViewId: UUID): UUID {
        return with(communicationsBlockAnalyticsMapper) {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId,
                    PageEvent.Type(
                        name = "COMMUNICATION_BLOCK_CLICKED",
                        description = "User clicked on Communication Block html content"
                    ),
                    attributes = listOf(
                        PageEvent.PageAttribute(
                            type = "communicationBlockId",
                            value = communicationsBlock.id
                        ),
                        PageEvent.PageAttribute(
                            type = "communicationBlockName",
                            value = communicationsBlock.name
                        ),
                        PageEvent.PageAttribute(
                            type = "linkType",
                            value = communicationsBlock.linkType.toString()
                        )
                    )
                )
            )
        }
    }
}
