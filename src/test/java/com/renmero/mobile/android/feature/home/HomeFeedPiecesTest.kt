package com.renmero.mobile.android.feature.home

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.feature.home.ui.epoxy.HomeLegalFooterEpoxyViewModel_
import com.renmero.mobile.android.find
import com.renmero.mobile.android.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The newer home feed's pieces that no screen in the build hosts (its controller is in no file), drawn as an Epoxy
 * controller of the feed would add them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeFeedPiecesTest {

    private fun feed(build: com.airbnb.epoxy.EpoxyController.() -> Unit): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = EpoxyRecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.withModels(build)
        return activity
    }

    /** The legal footer shows its header and its HTML; a link tapped in it goes to the callback; the header folds it. */
    @Test
    fun legalFooterShowsItsTextHandsOnLinksAndFolds() {
        val links = mutableListOf<String>()
        val activity = feed {
            HomeLegalFooterEpoxyViewModel_()
                .legalFooterTextId()
                .setHeader("Legal information")
                .setHtmlDataForItemOne("<p>Prices <a href=\"https://example.com/terms\">terms</a></p>")
                .setHtmlDataForItemTwo("<p>Registered in England</p>")
                .onRedirectUrl { links += it }
                .addTo(this)
        }
        val shown = settleUntil(activity) { "Legal information" in it }
        assertTrue(shown.toString(), "Legal information" in shown)
        val first = activity.findViewById<WebView>(R.id.webViewFirstItem)
        assertTrue(shadowOf(first).lastLoadDataWithBaseURL.data.contains("terms"))
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.webViewSecondItem)).lastLoadDataWithBaseURL.data.contains("England"))

        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/terms")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(first).webViewClient.shouldOverrideUrlLoading(first, request))
        assertEquals(listOf("https://example.com/terms"), links)

        clickText(activity, "Legal information")
        assertEquals(View.GONE, find(activity.window.decorView) { it.id == R.id.contentContainer }!!.visibility)
    }
}
