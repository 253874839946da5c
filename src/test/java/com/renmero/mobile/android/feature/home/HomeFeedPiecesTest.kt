/*
 * Renders home-feed Epoxy models on their own and checks what they draw and report. feed builds a
 * plain Activity whose content is an EpoxyRecyclerView with a linear layout, and passes the
 * model-building lambda to withModels. The banner test instead adds such a list to MainActivity's
 * content frame and serves its image from a local backend. The legal footer test works through
 * Robolectric's WebView shadows, reading the HTML each view was given and calling the view client
 * directly.
 */
package com.renmero.mobile.android.feature.home

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.clickText
import android.view.ViewGroup
import android.widget.ImageView
import com.renmero.mobile.android.feature.home.ui.epoxy.HomeLegalFooterEpoxyViewModel_
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.find
import com.renmero.mobile.android.lib.advertisement.ui.banner.advertising.epoxy.AdBannerEpoxyViewModel_
import com.renmero.mobile.android.lib.advertisement.ui.model.BannerImageData
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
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
        // setup brings the activity to resumed, so the list is attached and laid out once the
        // looper runs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = EpoxyRecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.withModels(build)
        return activity
    }

    /**
     * An advert banner (a Hilt view: it takes its image loader from the activity's view component) loads its image from
     * the stand-in, shows it under its alt text and reports it shown.
     */
    @Test
    fun advertBannerLoadsItsImageAndReportsItShown() {
        val backend = startBackend()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val list = EpoxyRecyclerView(main).apply { layoutManager = LinearLayoutManager(main) }
            // The list is added as the content frame's first child, next to MainActivity's own
            // layout.
            main.findViewById<ViewGroup>(android.R.id.content).addView(list, 0)
            // Counts callback calls. The test waits for one and then requires exactly one, so a
            // repeated report fails.
            var shown = 0
            list.withModels {
                AdBannerEpoxyViewModel_().apply {
                    id("within_grid_banner-ad-1")
                    setBannerContentDescription("Fresh fruit week")
                    // The URL takes the backend's port, which is known only once the backend has
                    // started; the second argument is left null.
                    setBannerData(BannerImageData("http://localhost:${backend.port()}/images/banner-essentials-s.png", null))
                    bannerCallback_Function0 = object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() { shown += 1 } }
                }.addTo(this)
            }
            settleUntil(main) { shown > 0 }
            assertEquals(1, shown)
            val image = find(list) { it is ImageView && it.contentDescription == "Fresh fruit week" } as ImageView
            // A drawable on the view found by its alt text shows that the fetched image was set.
            assertTrue(image.drawable != null)
        } finally {
            backend.stop()
        }
    }

    /** The legal footer shows its header and its HTML; a link tapped in it goes to the callback; the header folds it. */
    @Test
    fun legalFooterShowsItsTextHandsOnLinksAndFolds() {
        // Collects, in order, each URL the footer hands to onRedirectUrl.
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
        // lastLoadDataWithBaseURL records the last loadDataWithBaseURL call, so each WebView's
        // HTML is read without rendering it.
        assertTrue(shadowOf(first).lastLoadDataWithBaseURL.data.contains("terms"))
        assertTrue(shadowOf(activity.findViewById<WebView>(R.id.webViewSecondItem)).lastLoadDataWithBaseURL.data.contains("England"))

        // A hand-built request for the link's URL, marked main-frame and with a gesture, as a tap
        // on the link would give.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/terms")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the footer's client takes the URL itself instead of letting the WebView load
        // it. The next line checks that the URL reached the callback once.
        assertTrue(shadowOf(first).webViewClient.shouldOverrideUrlLoading(first, request))
        assertEquals(listOf("https://example.com/terms"), links)

        clickText(activity, "Legal information")
        // Tapping the header sets the content container to GONE.
        assertEquals(View.GONE, find(activity.window.decorView) { it.id == R.id.contentContainer }!!.visibility)
    }
}
