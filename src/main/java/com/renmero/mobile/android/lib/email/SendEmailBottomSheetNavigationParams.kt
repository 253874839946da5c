/*
 * Navigation parameters that carry the host activity, with the send-email bottom sheet object as
 * their route.
 */
package com.renmero.mobile.android.lib.email

import androidx.appcompat.app.AppCompatActivity

import com.renmero.mobile.android.core.common.navigation.Navigator

data class SendEmailBottomSheetNavigationParams(
    val activity: AppCompatActivity
) : Navigator.Params {

    override val route get() = SendEmailBottomSheetRoute
}
