/*
 * Declares an empty object with no members or state.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

object ManageNotificationsTags
