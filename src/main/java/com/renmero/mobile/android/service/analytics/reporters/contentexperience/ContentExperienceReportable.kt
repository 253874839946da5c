/*
 * Declares a contract for objects that build a content experience event, which may be null.
 */
package com.renmero.mobile.android.service.analytics.reporters.contentexperience

public interface ContentExperienceReportable {

    public fun buildEvent(): ContentExperienceEvent?
}
