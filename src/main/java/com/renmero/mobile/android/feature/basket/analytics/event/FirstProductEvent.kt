package com.renmero.mobile.android.feature.basket.analytics.event

import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.reporters.salesforce.SalesforceReportable

/**
 * Represents a **first product** interaction event.
 */
public class FirstProductEvent : Event(), SalesforceReportable
