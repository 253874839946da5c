/*
 * Declares the member-less mapper type that the communications-block analytics takes as a
 * dependency.
 */
package com.renmero.mobile.android.lib.communicationsblock.analytics

class CommunicationsBlockAnalyticsMapper
