/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package com.renmero.mobile.android.feature.basket.analytics

public class BasketPageEventMapper
