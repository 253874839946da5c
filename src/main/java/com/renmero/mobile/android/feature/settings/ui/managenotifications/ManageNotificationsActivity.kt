/*
 * Hosts the notifications settings screen in Compose and keeps its displayed state in step with
 * the system notification setting. onResume reads whether notifications are enabled into a
 * LiveData that the screen observes. The manage action opens this app's system details page, so a
 * change made there shows up when the user comes back.
 */
package com.renmero.mobile.android.feature.settings.ui.managenotifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageNotificationsActivity : Hilt_ManageNotificationsActivity(), PageViewEventProvider {
    private val viewModel: ManageNotificationsViewModel by viewModels()
    /**
     * This holds no value until the first onResume, so the screen first shows the false default
     * given to observeAsState.
     */
    private val notificationsEnabled = MutableLiveData<Boolean>()

    override fun providePageViewEvent(): PageViewEvent = PageViewEvent(PageId.NOTIFICATIONS)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ManageNotificationsScreen(
                onBackClick = { finish() },
                onManageClick = ::onManageNotificationsClicked,
                notificationsState = notificationsEnabled.observeAsState(false)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This is read on every resume, not once in onCreate, so a change made in system settings
        // is picked up on return.
        notificationsEnabled.value = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    private fun onManageNotificationsClicked() {
        viewModel.pageViewEventReporterHelper.setReporter { }
        // Opens the system app details screen where notification permissions can be changed
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package scheme with this app's package name points the system details screen at
            // this app.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }
}
