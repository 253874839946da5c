/*
 * Declares a logout analytics event that carries no fields of its own and is marked reportable to
 * Salesforce.
 */
package com.renmero.mobile.android.feature.settings.analytics

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

class LogoutEvent : Event(), SalesforceReportable
