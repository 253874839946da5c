package com.renmero.mobile.android.feature.address

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The universal address form (the international address flow, as the configuration names it), its not-found screen and its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class UniversalAddressTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    private lateinit var settings: Activity

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /**
     * The screens closed and their last frames run: Compose's frame dispatch outlives the test, and a frame left
     * pending when the looper is reset would keep the next test's screens from drawing.
     */
    @After
    fun closeScreens() {
        controllers.values.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The delivery pass's address update opens the form: a broken postcode is refused on its field, an address outside the
     * areas served opens the not-found screen.
     */
    @Test
    fun theDeliveryPassAddressUpdateOpensTheUniversalFormWhichRefusesAnAddressOutsideTheAreasServed() {
        val backend = startBackend(store())
        try {
            val form = openFromDeliveryPass()

            submit(form, "1 High Street", "LS1")
            assertTrue(texts(form).toString(), "Enter a full postcode" in texts(form))
            submit(form, "3 Harbour Road", "KW15 1AA")
            val notFound = started(".UniversalAddressNotFoundActivity")
            assertTrue(texts(notFound).toString(), texts(notFound).any { app.getString(R.string.non_delivery_address_title) in it })
        } finally {
            backend.stop()
        }
    }

    /** A served address opens the confirmation, which refuses an empty name and saves the address under the name given. */
    @Test
    fun aServedAddressOpensTheConfirmationWhichSavesItUnderTheNameGiven() {
        val backend = startBackend(store())
        try {
            val form = openFromDeliveryPass()
            submit(form, "2 High Street", "LS1 1AA")
            val confirmation = started(".UniversalAddressConfirmationActivity")
            assertTrue(texts(confirmation).toString(), "2 High Street, Leeds, LS1 1AA" in texts(confirmation))
            click(confirmation, app.getString(R.string.address_shared_confirm_address_button))
            assertTrue(texts(confirmation).toString(), app.getString(R.string.form_error_required) in texts(confirmation))

            type(confirmation, app.getString(R.string.address_name), "Work")
            click(confirmation, app.getString(R.string.address_shared_confirm_address_button), idle = false)
            settle(confirmation, busy = true) { confirmation.isFinishing }
            val saved = shadowOf(confirmation).resultIntent.getParcelableExtra<DeliveryAddress>("_address_result")!!
            assertEquals("Work", saved.addressName)
        } finally {
            backend.stop()
        }
    }

    /**
     * With the Japanese address flow the address update opens the postcode lookup: an empty postcode is refused on its field,
     * a postcode found opens the universal form on its first address, once: not again when the lookup is recreated.
     */
    @Test
    fun theJapaneseFlowsAddressUpdateOpensThePostcodeLookupWhoseAddressOpensTheForm() {
        val backend = startBackend(store("JAPAN"))
        try {
            val lookup = openFromDeliveryPass("JAPAN", ".PostalCodeLookupActivity")
            settle(lookup) { app.getString(R.string.address_add_search) in texts(lookup) }
            click(lookup, app.getString(R.string.address_add_search))
            assertTrue(texts(lookup).toString(), app.getString(R.string.error_general_fill_in_field) in texts(lookup))

            type(lookup, app.getString(R.string.address_add_form_postcode), "LS11AA")
            click(lookup, app.getString(R.string.address_add_search), idle = false)
            val form = started(".UniversalAddressFormActivity", busy = true)
            assertEquals("lk-1", form.intent.getStringExtra("areaLookupId"))
            controllers[lookup]!!.recreate()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className?.endsWith(".UniversalAddressFormActivity") == true })
        } finally {
            backend.stop()
        }
    }

    /** With the default flow the address update opens the address search, whose picked address opens the add form on it. */
    @Test
    fun theDefaultFlowsPickedAddressOpensTheAddForm() {
        val backend = startBackend(store("DEFAULT"))
        try {
            val search = openFromDeliveryPass("DEFAULT", ".AutocompleteSearchActivity")
            search.findViewById<TextView>(R.id.etSearchField).text = "LS1 1AA"
            clickText(search, "2 High Street, Leeds, LS1 1AA")
            settle { search.isFinishing }
            shadowOf(settings).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            val add = started(".AddAddressActivity")
            assertEquals("2 High Street, Leeds, LS1 1AA", add.findViewById<TextView>(R.id.address_summary_full).text.toString())
        } finally {
            backend.stop()
        }
    }

    /**
     * With the map flow the update opens the map flow's form: its address's candidates, the one picked checked for delivery,
     * then the confirmation, which refuses an empty name and saves the address in the book under the name given.
     */
    @Test
    fun theMapFlowSavesThePickedCandidateUnderTheNameGiven() {
        val backend = startBackend(store("MANUAL_FORM_MAP"))
        try {
            val map = openFromDeliveryPass("MANUAL_FORM_MAP", ".AddAddressMapActivity")
            settle(map) { texts(map).any { "Postcode" in it } }
            type(map, "House number and street", "2 High")
            type(map, "Postcode", "LS1 1AA")
            click(map, app.getString(R.string.add_address_map_save))
            settle(map) { "2 High Street, Leeds, LS1 1AA" in texts(map) }
            click(map, "2 High Street, Leeds, LS1 1AA")
            click(map, app.getString(R.string.map_candidate_list_continue), idle = false)
            val save = app.getString(R.string.feature_address_map_confirmation_title)
            settle(map, busy = true) { nodes(map).any { save in texts(it) && SemanticsActions.OnClick in it.config } }
            click(map, save)
            assertTrue(texts(map).toString(), app.getString(R.string.form_error_required) in texts(map))
            type(map, app.getString(R.string.address_name), "Home")
            click(map, save, idle = false)
            val error = app.getString(R.string.address_footprint_error)
            settle(busy = true) { ShadowDialog.getLatestDialog()?.let { error in nodes(it.window!!.decorView).flatMap(::texts) } == true }
            ShadowDialog.getLatestDialog().dismiss()

            type(map, app.getString(R.string.address_name), "Work")
            click(map, save, idle = false)
            settle(map, busy = true) { map.isFinishing }
            val list = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
            assertTrue(settleUntil(list) { "Work" in it }.contains("2 High Street, Leeds, LS1 1AA"))
        } finally {
            backend.stop()
        }
    }

    /** A candidate outside the areas served is refused with the list's message, which stays on screen. */
    @Test
    fun theMapFlowRefusesACandidateOutsideTheAreasServed() {
        val backend = startBackend(store("MANUAL_FORM_MAP"))
        try {
            val map = openFromDeliveryPass("MANUAL_FORM_MAP", ".AddAddressMapActivity")
            settle(map) { texts(map).any { "Postcode" in it } }
            type(map, "House number and street", "3 Harbour")
            type(map, "Postcode", "KW15 1AA")
            click(map, app.getString(R.string.add_address_map_save))
            settle(map) { "3 Harbour Road, Kirkwall, KW15 1AA" in texts(map) }
            click(map, "3 Harbour Road, Kirkwall, KW15 1AA")
            click(map, app.getString(R.string.map_candidate_list_continue), idle = false)
            assertTrue(app.getString(R.string.constraints_sheet_no_data_toast) in settleUntil(map) { app.getString(R.string.constraints_sheet_no_data_toast) in it })
            assertTrue(app.getString(R.string.map_candidate_list_continue) in texts(map))
        } finally {
            backend.stop()
        }
    }

    private fun store(flow: String = "INTERNATIONAL"): Store {
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        (seed.getAsJsonObject("config").get("properties") as JsonObject).addProperty("AddressLookupFlowMain", flow)
        return Store(seed)
    }

    /** The delivery pass settings' address update, for a signed-in user, with the configuration's address flow. */
    private fun openFromDeliveryPass(flow: String = "INTERNATIONAL", screen: String = ".UniversalAddressFormActivity"): Activity {
        val main = signedInAccountTab(app)
        // The configuration the start loaded came before the stand-in was up: it is loaded again.
        app.singletonComponent.configRepoImplProvider.get().refresh()
        settle { app.singletonComponent.configProvider.get().addressLookupFlow() == flow }
        // The sign-in's feature sync is not awaited: the delivery pass row needs its flag.
        app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
        app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
        clickText(main, app.getString(R.string.lib_settings_item_account_settings))
        clickText(main, app.getString(R.string.settings_account_delivery_pass))
        settings = started(".DeliveryPassSettingsActivity")
        settle { nodes(settings).any { SemanticsActions.OnClick in it.config } }
        (settings.findViewById<ViewGroup>(R.id.button).getChildAt(0) as ViewRootForTest).semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        return started(screen)
    }

    private fun submit(form: Activity, street: String, postcode: String) {
        settle(form) { texts(form).any { "Postcode" in it } }
        type(form, "House number and street", street)
        type(form, "Postcode", postcode)
        click(form, app.getString(R.string.address_shared_confirm_address_button))
    }

    private fun settle(shown: Activity? = null, busy: Boolean = false, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        val looper = shadowOf(Looper.getMainLooper())
        while (System.currentTimeMillis() < end && !done()) {
            // Behind a loader, a task at a time: its endless animation always has a frame due, so idling never ends there.
            if (busy) looper.runOneTask() else looper.idleFor(Duration.ofMillis(100))
            if (looper.isIdle) Thread.sleep(50)
        }
        assertTrue(shown?.let { texts(it).toString() }.orEmpty(), done())
    }

    private fun started(name: String, busy: Boolean = false): Activity {
        var intent: Intent? = null
        val seen = mutableListOf<String?>()
        try { settle(busy = busy) { intent = intent ?: generateSequence { shadowOf(app).nextStartedActivity }.onEach { seen += it.component?.className }.firstOrNull { it.component?.className?.endsWith(name) == true }; intent != null } } catch (e: AssertionError) { throw AssertionError("$name not in $seen") }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<out Activity>, intent).setup().also { controllers[it.get()] = it }.get()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: Activity) = nodes(activity).flatMap(::texts)

    private fun type(activity: Activity, label: String, value: String) {
        val field = { node: SemanticsNode -> texts(node).any { label in it } && SemanticsActions.SetText in node.config }
        settle(activity) { nodes(activity).any(field) }
        nodes(activity).first(field).config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(activity: Activity, text: String, idle: Boolean = true) {
        nodes(activity).first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }
}
