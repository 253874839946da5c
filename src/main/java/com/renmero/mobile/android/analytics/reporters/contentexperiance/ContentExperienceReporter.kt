/*
 * Sends content experience analytics to a REST endpoint. report ignores events that do not
 * implement ContentExperienceReportable. For the rest, it builds the event, maps it to a DTO and,
 * when mapping yields one, sends it on a coroutine on the IO dispatcher. Send failures are logged
 * and swallowed, so report returns at once and a failed request never reaches the caller.
 */
package com.renmero.mobile.android.analytics.reporters.contentexperiance

import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.contentexperience.data.network.api.ContentExperienceRestClient
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEvent
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEventToDtoMapper
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceEventToDtoMapperImpl
import com.renmero.mobile.android.service.analytics.reporters.contentexperience.ContentExperienceReportable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class ContentExperienceReporter(
    private val restClient: ContentExperienceRestClient,
    mapper: ContentExperienceEventToDtoMapperImpl,
    appCoroutinesDispatchers: AppCoroutinesDispatchers,
) : AnalyticsReporter {

    /**
     * Typed as the interface, so the rest of the class depends only on mapToDto.
     */
    private val mapper: ContentExperienceEventToDtoMapper = mapper

    /**
     * A single long-lived scope for the reporter, so each send runs as a child coroutine on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(context = appCoroutinesDispatchers.ioDispatcher)

    override fun report(event: Event) {
        when (event) {
            is ContentExperienceReportable -> {
                // buildEvent may return null, which is passed to the mapper unchanged. Only a
                // non-null DTO is sent.
                val contentExperienceEvent: ContentExperienceEvent? = event.buildEvent()
                val dto = mapper.mapToDto(contentExperienceEvent)
                if (dto != null) {
                    scope.launch {
                        try {
                            restClient.sendEvent(dto)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                }
            }
        }
    }
}
