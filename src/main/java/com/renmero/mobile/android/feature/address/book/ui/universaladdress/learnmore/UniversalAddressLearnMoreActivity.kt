/*
 * Hosts the learn-more page in its own activity and sets Compose content under SaltTheme when the
 * activity is created.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore

import android.os.Bundle
import androidx.activity.compose.setContent
import com.renmero.mobile.android.core.ui.SaltTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UniversalAddressLearnMoreActivity : Hilt_UniversalAddressLearnMoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SaltTheme {
                // The screen gets its view model itself, so the activity only supplies back
                // handling, which is routed through the system back dispatcher.
                UniversalAddressLearnMoreScreen(
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }
}
