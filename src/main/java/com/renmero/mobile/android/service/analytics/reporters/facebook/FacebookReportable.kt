/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package com.renmero.mobile.android.service.analytics.reporters.facebook

public interface FacebookReportable
