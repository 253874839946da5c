/*
 * An empty object in the calendar navigation package that declares no keys.
 */
package com.renmero.mobile.android.lib.slot.slotbookingcalendar.navigation

object IntentExtraKeys
