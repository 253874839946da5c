/*
 * Declares an empty class with no members or behaviour.
 */
package com.renmero.mobile.android.service.analytics.work

class OneTimeAnalyticsTaskBuilder
