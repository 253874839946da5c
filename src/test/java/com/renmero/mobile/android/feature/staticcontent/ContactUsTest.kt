/*
 * Checks that the universal address not-found screen's found-it action opens ContactUsWebActivity
 * on the contact us address taken from the configuration the local backend serves. The test
 * reloads configuration through the application's foreground hook and waits until the help URL is
 * filled. It then runs the found-it Compose node's OnClick semantics action and builds the started
 * activity from its intent. Finally it reads the web view's last loaded URL and fetches that page.
 * The helpers walk the view tree to reach the Compose root's semantics nodes and the first web
 * view.
 */
package com.renmero.mobile.android.feature.staticcontent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.activity.RegionChangeMessageActivity
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.error.UniversalAddressNotFoundActivity
import com.renmero.mobile.android.feature.staticcontent.ui.list.ContactUsWebActivity
import com.renmero.mobile.android.startBackend
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The contact us page (ContactUsWebActivity), which the universal address not-found screen's found-it opens, at the address of the start's configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ContactUsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun theNotFoundScreensFoundItOpensTheConfiguredContactUsPage() {
        val backend = startBackend()
        try {
            // The start's configuration load came before the stand-in was up: the app loads it again as it comes to the
            // foreground, which also fills the newer store the contact us address is read from, with no region message.
            app.onAppEnteredForeground()
            // settle fails the test if the help URL is still empty after 20 s.
            settle { app.singletonComponent.configProvider.get().helpUrl.isNotEmpty() }
            // Drains every started activity recorded on the application; generateSequence stops at
            // the first null. None may be the region change message.
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == RegionChangeMessageActivity::class.java.name })
            val notFound = Robolectric.buildActivity(
                UniversalAddressNotFoundActivity::class.java,
                Intent(app, UniversalAddressNotFoundActivity::class.java).putExtra("isAddressDeliverable", false),
            ).setup().get()
            val foundIt = app.getString(R.string.address_book_check_universal_address_not_found_foundit)
            settle { nodes(notFound.window.decorView).any { foundIt in texts(it) } }
            // The click runs through the node's OnClick semantics action rather than a view click;
            // the node must carry both the found-it text and an OnClick.
            nodes(notFound.window.decorView).first { foundIt in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

            // The found-it action must have started exactly this activity next; its intent is
            // reused to build the contact us screen.
            val intent = shadowOf(notFound).nextStartedActivity
            assertEquals(ContactUsWebActivity::class.java.name, intent.component!!.className)
            val contactUs = Robolectric.buildActivity(ContactUsWebActivity::class.java, intent).setup().get()
            assertEquals(app.getString(R.string.contact_us_header), contactUs.title)
            // The first WebView in a depth-first walk of the window; the cast throws if there is
            // none.
            val page = shadowOf(find(contactUs.window.decorView) as WebView).lastLoadedUrl
            // The expected address carries the backend's port, so it comes from the configuration
            // served in this run.
            assertEquals("http://localhost:${backend.port()}/contact-us", page)
            // Fetches the page from the backend over HTTP to check its body.
            assertTrue(URL(page).readText().contains("Contact us"))
        } finally {
            backend.stop()
        }
    }

    /**
     * Polls like the other tests' waits: 100 ms of looper time and 50 ms of sleep per round, for
     * up to 20 s. Unlike them it asserts the condition at the end.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    /**
     * Depth-first search returning the first WebView, or null when the tree has none.
     */
    private fun find(view: View): View? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * At each Compose root it returns all semantics nodes with merging on, so child text is merged
     * into the clickable parent's node. Plain views without Compose add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Empty when the node has no Text property.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
