/*
 * Shows an error screen when an address can't be used, using one flag to pick between the
 * not-found variant and the non-delivery variant. The flag arrives through navArgs, which reads
 * the intent extras put there by the companion start method. It picks both the page-view analytics
 * id and the title, while the description stays the same. The Compose screen offers three actions:
 * contact us in a web view, a learn-more screen, and back.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.error

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.webbrowser.WebBrowserActivityArgs
import com.renmero.mobile.android.feature.staticcontent.ui.list.ContactUsWebActivity
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore.UniversalAddressLearnMoreActivity
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UniversalAddressNotFoundActivity : Hilt_UniversalAddressNotFoundActivity(), PageViewEventProvider {
    @Inject
    lateinit var pageViewEventReporterHelper: PageViewEventReporterHelper

    @Inject
    lateinit var config: Config

    /**
     * This is resolved lazily from the intent extras through
     * UniversalAddressNotFoundActivityArgs.fromBundle. If the flag is absent, it defaults to true.
     */
    private val args by navArgs<UniversalAddressNotFoundActivityArgs>()

    /**
     * When the address is deliverable, this is reported as an address error; otherwise it is
     * reported as a non-delivery address.
     */
    override fun providePageViewEvent(): PageViewEvent = if (args.isAddressDeliverable) {
        PageViewEvent(
            pageId = PageId.ADDRESS_ERROR
        )
    } else {
        PageViewEvent(
            pageId = PageId.NON_DELIVERY_ADDRESS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = if (args.isAddressDeliverable) {
            R.string.address_not_found_error_title
        } else {
            R.string.non_delivery_address_title
        }

        // The same description text is used for both variants.
        val description = R.string.address_not_found_error_description

        val titleText = getString(title)
        val descriptionText = getString(description)

        setContent {
            SaltTheme {
                // The primary action opens the contact us page, learn more its own screen.
                UniversalAddressNotFoundScreen(
                    onPrimaryClick = {
                        startActivity(
                            Intent(this@UniversalAddressNotFoundActivity, ContactUsWebActivity::class.java)
                                .putExtras(WebBrowserActivityArgs(config.helpUrl, false, false, null).toBundle())
                        )
                    },
                    onBackClick = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onSecondaryClick = {
                        startActivity(
                            Intent(
                                this@UniversalAddressNotFoundActivity,
                                UniversalAddressLearnMoreActivity::class.java
                            )
                        )
                    },
                    title = titleText,
                    description = descriptionText
                )
            }
        }
    }

    companion object {
        /**
         * This is the entry point for callers. It only sets the deliverability flag, and the
         * screen derives everything else from it.
         */
        fun start(context: Activity, isAddressDeliverable: Boolean) {
            val intent = Intent(context, UniversalAddressNotFoundActivity::class.java)
            val bundle = Bundle().apply {
                // This key has to match the one read in
                // UniversalAddressNotFoundActivityArgs.fromBundle, or the flag falls back to its
                // default.
                putBoolean("isAddressDeliverable", isAddressDeliverable)
            }
            intent.putExtras(bundle)

            context.startActivity(intent)
        }
    }
}
