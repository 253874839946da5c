/*
 * Declares an internal class with no body.
 */
package com.renmero.mobile.android.feature.main.ui

internal class MainScreenBasketEventMapper
