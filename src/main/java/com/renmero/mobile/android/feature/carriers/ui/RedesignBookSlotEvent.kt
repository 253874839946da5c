/*
 * Declares a sealed base type for book-slot events; it holds no data.
 */
package com.renmero.mobile.android.feature.carriers.ui

sealed class RedesignBookSlotEvent
