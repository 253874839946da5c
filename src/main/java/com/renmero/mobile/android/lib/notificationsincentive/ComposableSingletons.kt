/*
 * Top bar content for the app permissions screen, shown by its Scaffold.
 */
package com.renmero.mobile.android.lib.notificationsincentive

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.AppBar

val appPermissionsAppBarLambda: @Composable () -> Unit = {
    AppBar(title = "App permissions")
}
