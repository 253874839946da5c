/*
 * A web browser screen for contacting support; after the base setup runs, it sets the title to the
 * contact-us header.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.list

import android.os.Bundle
import com.renmero.mobile.android.core.webbrowser.WebBrowserActivity
import com.renmero.mobile.android.feature.staticcontent.R

class ContactUsWebActivity : WebBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.contact_us_header)
    }
}
