/*
 * Contract for showing the send email bottom sheet from an activity.
 */
package com.renmero.mobile.android.feature.email.navigation

import androidx.appcompat.app.AppCompatActivity

interface SendEmailBottomSheetDialogLauncher {
    fun show(appCompatActivity: AppCompatActivity)
}
