/*
 * Declares an empty class; PharmacyPageViewReporter holds one as pharmacyAnalyticsMapper.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.analtyics

class PharmacyAnalyticsEventMapper
