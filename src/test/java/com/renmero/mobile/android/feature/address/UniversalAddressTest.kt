package com.renmero.mobile.android.feature.address

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The universal address form (the international address flow, as the configuration names it), its not-found screen and its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class UniversalAddressTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /**
     * The delivery pass's address update opens the form: a broken postcode is refused on its field, an address outside the
     * areas served opens the not-found screen.
     */
    @Test
    fun theDeliveryPassAddressUpdateOpensTheUniversalFormWhichRefusesAnAddressOutsideTheAreasServed() {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.getAsJsonObject("config").get("properties") as JsonObject).addProperty("AddressLookupFlowMain", "INTERNATIONAL")
        val backend = startBackend(Store(seed))
        try {
            val main = signedInAccountTab(app)
            // The configuration the start loaded came before the stand-in was up: it is loaded again.
            app.singletonComponent.configRepoImplProvider.get().refresh()
            settle { app.singletonComponent.configProvider.get().addressLookupFlow() == "INTERNATIONAL" }
            clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            clickText(main, app.getString(R.string.settings_account_delivery_pass))
            val settings = started(".DeliveryPassSettingsActivity")
            settle { nodes(settings).any { SemanticsActions.OnClick in it.config } }
            (settings.findViewById<ViewGroup>(R.id.button).getChildAt(0) as ViewRootForTest).semanticsOwner
                .getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            val form = started(".UniversalAddressFormActivity")

            submit(form, "1 High Street", "LS1")
            assertTrue(texts(form).toString(), "Enter a full postcode" in texts(form))
            submit(form, "3 Harbour Road", "KW15 1AA")
            val notFound = started(".UniversalAddressNotFoundActivity")
            assertTrue(texts(notFound).toString(), texts(notFound).any { app.getString(R.string.non_delivery_address_title) in it })
        } finally {
            backend.stop()
        }
    }

    private fun submit(form: Activity, street: String, postcode: String) {
        settle(form) { texts(form).any { "Postcode" in it } }
        type(form, "House number and street", street)
        type(form, "Postcode", postcode)
        click(form, app.getString(R.string.address_shared_confirm_address_button))
    }

    private fun settle(shown: Activity? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(shown?.let { texts(it).toString() }.orEmpty(), done())
    }

    private fun started(name: String): Activity {
        var intent: Intent? = null
        val seen = mutableListOf<String?>()
        try { settle { intent = intent ?: generateSequence { shadowOf(app).nextStartedActivity }.onEach { seen += it.component?.className }.firstOrNull { it.component?.className?.endsWith(name) == true }; intent != null } } catch (e: AssertionError) { throw AssertionError("$name not in $seen") }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<out Activity>, intent).setup().get()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun of(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            is ViewGroup -> (0 until view.childCount).flatMap { of(view.getChildAt(it)) }
            else -> emptyList()
        }
        return of(activity.window.decorView)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity) = nodes(activity).flatMap(::texts)

    private fun type(activity: Activity, label: String, value: String) {
        val field = { node: SemanticsNode -> texts(node).any { label in it } && SemanticsActions.SetText in node.config }
        settle(activity) { nodes(activity).any(field) }
        nodes(activity).first(field).config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(activity: Activity, text: String) {
        nodes(activity).first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
