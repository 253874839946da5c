/*
 * An event type with no data, marked for Salesforce reporting by implementing
 * SalesforceReportable.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

class AppLaunchedEvent : Event(), SalesforceReportable
