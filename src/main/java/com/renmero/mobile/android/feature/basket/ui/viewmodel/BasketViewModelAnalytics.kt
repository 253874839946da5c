/*
 * Empty marker interface with no members, implemented by BasketViewModelAnalyticsDelegate.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

interface BasketViewModelAnalytics
