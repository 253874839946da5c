/*
 * Declares an internal class that has no members or behaviour.
 */
package com.renmero.mobile.android.lib.quickadd.domain.analytics

internal class QuickAddAnalyticsEventMapper
