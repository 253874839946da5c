/*
 * Hosts an inflated app-bar layout in Compose at full width, making its toolbar the activity's
 * support action bar and binding the title through the given binder.
 */
package com.renmero.mobile.android.core.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder
import com.renmero.mobile.android.core.ui.databinding.AppBarSearchBinding

@Composable
fun SearchAppBar(
    activity: AppCompatActivity,
    toolbarBinder: ToolbarWithActionBinder,
    title: String
) {
    AndroidViewBinding(
        AppBarSearchBinding::inflate,
        modifier = Modifier.fillMaxWidth(),
        update = {
            activity.setSupportActionBar(toolbar)
            toolbarBinder.bind(activity, title, true, null)
        }
    )
}
