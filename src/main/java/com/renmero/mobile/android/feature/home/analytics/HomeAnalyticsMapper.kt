/*
 * Declares an injectable mapper class that has no members or behaviour.
 */
package com.renmero.mobile.android.feature.home.analytics

import javax.inject.Inject

class HomeAnalyticsMapper @Inject constructor()
