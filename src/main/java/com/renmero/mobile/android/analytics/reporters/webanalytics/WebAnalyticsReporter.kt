/*
 * Takes analytics events that can build themselves into a web payload, stores each payload in the
 * local event table and then passes it to the task builder for dispatch. The work runs on the IO
 * scheduler, so report returns without waiting for it. Encoding errors and
 * IllegalArgumentException from that work are dropped, and the stream completes normally.
 */
package com.renmero.mobile.android.analytics.reporters.webanalytics

import com.renmero.mobile.android.analytics.AnalyticsTaskBuilder
import com.renmero.mobile.android.analytics.reporters.AnalyticsReporter
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.database.dao.EventDao
import com.renmero.mobile.android.service.analytics.database.entity.Event as StoredEvent
import com.renmero.mobile.android.service.analytics.reporters.web.WebReportable
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServices
import com.renmero.mobile.android.service.analytics.reporters.web.WebReporterServicesImpl
import com.renmero.mobile.android.service.userconsent.api.UserConsent
import io.reactivex.internal.operators.completable.CompletableFromAction

class WebAnalyticsReporter(
    private val eventDao: EventDao,
    private val appSchedulers: AppSchedulers,
    private val analyticsTaskBuilder: AnalyticsTaskBuilder,
    services: WebReporterServicesImpl,
    private val userConsent: UserConsent
) : AnalyticsReporter {

    private val webReporterServices: WebReporterServices = services

    override fun report(event: Event) {
        // Events that are not WebReportable are ignored.
        if (event is WebReportable) {
            // The payload is built on the caller's thread, before the IO hop, so a failure here is
            // not caught by the error filter below.
            event.buildPayload(webReporterServices).let { payload ->
                CompletableFromAction {
                    // Insert comes before dispatch, so a payload whose dispatch throws is still
                    // stored, while a failed insert skips dispatch.
                    eventDao.insert(StoredEvent(0, payload))
                    analyticsTaskBuilder.dispatchAnalyticsData(payload)
                }
                    .onErrorComplete { error ->
                        error is WebAnalyticsEnqueuingException.EncodePayloadException ||
                            error is IllegalArgumentException
                    }
                    .subscribeOn(appSchedulers.io)
                    .subscribe()
            }
        }
    }
}
