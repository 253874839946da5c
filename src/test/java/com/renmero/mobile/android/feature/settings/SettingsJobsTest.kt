/*
 * Exercises settings features reached from a signed-in Account tab under Robolectric. These
 * include feature flags synced from the backend, marketing preferences edited through Compose
 * screens and read back through use cases, developer-option dialogs that write preferences or the
 * server environment, the top-tabs store, and push-topic testing. Most tests start the backend,
 * get MainActivity on the Account tab from signedInAccountTab, drive classic views or Compose
 * semantics nodes, and stop the backend in finally. Compose content is read by walking the view
 * tree to each ViewRootForTest and collecting its unmerged semantics nodes. Use cases and stores
 * come from the application's singletonComponent, so assertions check stored state as well as the
 * screen.
 */
package com.renmero.mobile.android.feature.settings

import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.find
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.texts
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.EditTextPreference
import androidx.test.core.app.ApplicationProvider
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.data.datasource.local.entity.TopTabEntity
import com.renmero.mobile.android.feature.settings.domain.model.PreferenceToUpdate
import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences
import com.renmero.mobile.android.feature.settings.navigation.SettingToDeveloperOptParams
import com.renmero.mobile.android.feature.settings.ui.SettingsFragment
import com.renmero.mobile.android.feature.settings.ui.developer.DeveloperOptionsFragment
import com.renmero.mobile.android.feature.settings.ui.developer.push.PushNotificationTestingDialogFragment
import com.renmero.mobile.android.feature.settings.ui.developer.server.ServerSettingsFragment
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.startBackend
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.renmero.mobile.android.queueComposesMainDispatcherAgain
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The settings jobs from the Account tab: the rows behind the stand-in's feature flags, the marketing preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class SettingsJobsTest {

    /**
     * The application context; its singletonComponent hands out the use cases, navigators and
     * stores that the tests call directly.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /** The account settings list recomposes as the flags arrive (see `queueComposesMainDispatcherAgain`). */
    @Before
    fun queueCompose() = queueComposesMainDispatcherAgain()

    /** The stand-in turns the address book's flag (`homedel`) on: the account settings show its row, which opens the address book. */
    @Test
    fun theAddressBookRowOfAFlagTheServerTurnsOnOpensTheAddressBook() {
        val backend = startBackend()
        try {
            // signedInAccountTab gives MainActivity already signed in on the Account tab. The two
            // clicks then go through account settings to the address book row.
            val main = signedInAccountTab(app)
            clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            clickText(main, app.getString(R.string.settings_delivery_addresses))
            // started drains launched intents until one ends in AddressListActivity and builds it;
            // if none ever appears, its intent!! throws.
            started(main, ".AddressListActivity")
        } finally {
            backend.stop()
        }
    }

    /** The flags follow the server's list at each sync: a flag it no longer lists is off. */
    @Test
    fun aFlagTheServerNoLongerListsIsOffAfterTheNextSync() {
        // The seed is kept in a variable so that its features object can be edited between syncs.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        val backend = startBackend(Store(seed))
        try {
            // Both use cases come from the application's component. sync returns an RxJava
            // Completable, and blockingAwait makes each sync finish before the flag is read.
            val sync = app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()
            val isEnabled = app.singletonComponent.isFeatureEnabledUseCaseProvider.get()
            sync().blockingAwait()
            assertTrue(isEnabled(FeatureFlag.ADDRESS_BOOK))
            (seed.get("features") as JsonObject).addProperty("homedel", false)
            sync().blockingAwait()
            // The app's own start-up sync runs unawaited and may store the older list late; a later sync puts it right.
            if (isEnabled(FeatureFlag.ADDRESS_BOOK)) {
                // The one-second wait lets the start-up sync's write land before the sync that
                // follows overwrites it.
                Thread.sleep(1_000)
                sync().blockingAwait()
            }
            assertFalse(isEnabled(FeatureFlag.ADDRESS_BOOK))
        } finally {
            backend.stop()
        }
    }

    /** Manage notifications opens the push settings and the marketing preferences; a ticked preference saved reaches the stand-in. */
    @Test
    fun marketingPreferencesSavedFromManageNotificationsReachTheStandIn() {
        val backend = startBackend()
        try {
            val main = signedInAccountTab(app)
            clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            clickText(main, app.getString(R.string.manage_notifications))
            // The ready check waits for the marketing label among the Compose texts, so the push
            // settings screen has drawn before its item is tapped.
            clickTag(main, "Push-notifications-item") { app.getString(R.string.settings_notifications_marketing) in it }
            started(main, ".ManageNotificationsActivity")
            clickTag(main, "Marketing-item")
            // The checkbox is tapped only once the "Offers by email" label has appeared.
            clickTag(main, "Checkbox-email-offers") { "Offers by email" in it }
            clickTag(main, "Save-preferences")
            val done = app.getString(R.string.marketing_preferences_notification_update_success)
            // Success is judged first by the confirmation text in Compose, then by reading the
            // preference back through the get use case.
            settleUntil(main) { done in composeTexts(main) }
            assertTrue(composeTexts(main).toString(), done in composeTexts(main))
            // The use case is invoked as a suspend function under runBlocking. The cast makes a
            // Failure result fail the test with a ClassCastException.
            val saved = runBlocking { app.singletonComponent.getMarketingPreferencesUseCaseProvider.get()() } as Result.Success
            // Flattens pages to groups to preferences. single requires exactly one preference with
            // that id, so a missing or duplicated id also fails.
            assertTrue(saved.data.flatMap { it.groups }.flatMap { it.preferences }.single { it.id == "email-offers" }.isChecked)
        } finally {
            backend.stop()
        }
    }

    /** An update naming an unknown preference fails and changes nothing; a guest's read fails. */
    @Test
    fun anUnknownPreferenceIsRefusedAndAGuestHasNone() {
        val backend = startBackend()
        try {
            val get = app.singletonComponent.getMarketingPreferencesUseCaseProvider.get()
            // This read runs before signedInAccountTab, while no session exists yet.
            assertTrue(runBlocking { get() } is Result.Failure)
            signedInAccountTab(app)
            // The batch mixes a known id with an unknown one. The whole update must fail, and the
            // known preference must stay unticked, so a partial write would fail the last
            // assertion.
            val update = UpdateMarketingPreferences(listOf(PreferenceToUpdate("sms-offers", true), PreferenceToUpdate("fax-offers", true)))
            assertTrue(runBlocking { app.singletonComponent.setMarketingPreferencesUseCaseProvider.get()(update) } is Result.Failure)
            // The cast requires the signed-in read to succeed.
            val preferences = (runBlocking { get() } as Result.Success).data.flatMap { it.groups }.flatMap { it.preferences }
            assertFalse(preferences.single { it.id == "sms-offers" }.isChecked)
        } finally {
            backend.stop()
        }
    }

    /**
     * Developer options, opened as the settings list's (hidden) row opens them (its navigator): the abandoned basket
     * settings' OK keeps the typed order limit and fire time, and "none" clears the basket life.
     */
    @Test
    fun theAbandonedBasketSettingsFromDeveloperOptionsKeepWhatIsTyped() {
        val backend = startBackend()
        try {
            // The cast to FragmentActivity gives access to supportFragmentManager, which the
            // fragment searches below need.
            val main = signedInAccountTab(app) as FragmentActivity
            settleUntil(main) { app.getString(R.string.lib_settings_item_account_settings) in it }
            // fragments walks child managers as well as the activity's own, so a SettingsFragment
            // nested in a host fragment is still found.
            val settings = fragments(main.supportFragmentManager).first { it is SettingsFragment }
            // Navigates from the SettingsFragment as the hidden row would. Idling the main looper
            // then lets the fragment transaction run, so DeveloperOptionsFragment exists when it
            // is looked up.
            app.singletonComponent.navigatorProvider.get().navigate(SettingToDeveloperOptParams(settings))
            shadowOf(Looper.getMainLooper()).idle()
            // The row is below the fold: the list is swiped to its end first.
            val options = fragments(main.supportFragmentManager).first { it is DeveloperOptionsFragment } as DeveloperOptionsFragment
            options.listView.scrollToPosition(options.listView.adapter!!.itemCount - 1)
            clickText(main, "Configure Abandon Basket notifications")
            // The settings open as a DialogFragment tagged Config, and its AlertDialog holds the
            // radio buttons and fields used below.
            val dialog = (fragments(main.supportFragmentManager).first { it.tag == "Config" } as DialogFragment).dialog as AlertDialog
            // Each radio button is picked before its field is typed. The typed 40 and 15 and the
            // final pick are checked below against the order limit, fire time and basket life, in
            // that order.
            dialog.findViewById<RadioButton>(R.id.input_text_region)!!.performClick()
            dialog.findViewById<EditText>(R.id.custom_region)!!.setText("40")
            dialog.findViewById<RadioButton>(R.id.int_currency)!!.performClick()
            dialog.findViewById<EditText>(R.id.custom_int_currency)!!.setText("15")
            dialog.findViewById<RadioButton>(R.id.none_auth_type)!!.performClick()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val preferences = app.singletonComponent.preferenceStoreProvider.get()
            // A null basket life means the value was cleared rather than stored as text.
            assertEquals(listOf("40", "15", null), listOf(preferences.abandonedBasketOrderLimit, preferences.abandonedBasketFireTime, preferences.abandonedBasketBasketLife))
            // OK must also close the dialog.
            assertFalse(dialog.isShowing)
        } finally {
            backend.stop()
        }
    }

    /**
     * Server settings, opened by their navigator (the nav graph's serverSettings; the route only the older developer
     * options, out of the build, takes): a URL typed for the custom server shows "Apply and restart", "Test server" shows
     * the server test's result for it, and the apply makes it the current environment's and restarts the app.
     */
    @Test
    fun serverSettingsTestAndSwitchToTheStandInsServer() {
        val backend = startBackend()
        try {
            val main = signedInAccountTab(app) as FragmentActivity
            settleUntil(main) { app.getString(R.string.lib_settings_item_account_settings) in it }
            val settings = fragments(main.supportFragmentManager).first { it is SettingsFragment }
            app.singletonComponent.navigatorProvider.get().navigate(SettingToDeveloperOptParams(settings))
            shadowOf(Looper.getMainLooper()).idle()
            val options = fragments(main.supportFragmentManager).first { it is DeveloperOptionsFragment }
            // Server settings are reached through the older navigator, with the
            // DeveloperOptionsFragment as the origin.
            app.singletonComponent.oldShoppingNavigatorProvider.get()
                .navigate(OldNavigator.NavigationParams(OldNavigationRoute.DeveloperOptionsToServerSettings, fromFragment = options))
            shadowOf(Looper.getMainLooper()).idle()
            val server = fragments(main.supportFragmentManager).first { it is ServerSettingsFragment } as ServerSettingsFragment
            // settleUntil returns the texts once the Custom machine row shows. Before any URL is
            // typed, the Apply and restart row must be absent.
            assertFalse("Apply and restart" in settleUntil(main) { "Custom machine" in it })
            // A server nothing answers at fails the test with the connection's error.
            server.findPreference<EditTextPreference>(app.getString(R.string.dev_settings_key_url))!!.run { if (callChangeListener("http://localhost:1/")) text = "http://localhost:1/" }
            clickText(main, "Test server")
            // The test result appears in a DialogFragment tagged test. The wait ends once
            // "Connecting..." has left its view, meaning an outcome is shown.
            val unreachable = fragments(main.supportFragmentManager).first { it.tag == "test" } as DialogFragment
            settleUntil(main) { "Connecting..." !in texts(unreachable.requireView()) }
            assertFalse(texts(unreachable.requireView()).toString(), "Connected successfully" in texts(unreachable.requireView()))
            unreachable.dismiss()
            shadowOf(Looper.getMainLooper()).idle()
            // The backend's address is taken from the servers raw resource as the first localhost
            // URL with a port in it.
            val standIn = Regex("http://localhost:\\d+/").find(app.resources.openRawResource(R.raw.servers).reader().use { it.readText() })!!.value
            server.findPreference<EditTextPreference>(app.getString(R.string.dev_settings_key_url))!!.run { if (callChangeListener(standIn)) text = standIn }
            shadowOf(Looper.getMainLooper()).idle()
            clickText(main, "Test server")
            val test = fragments(main.supportFragmentManager).first { it.tag == "test" } as DialogFragment
            settleUntil(main) { "Connected successfully" in texts(test.requireView()) }
            // Of the dialog's non-empty texts, the first is dropped, and the rest must be exactly
            // the URL followed by the success line.
            assertEquals(listOf(standIn, "Connected successfully"), texts(test.requireView()).filter { it.isNotEmpty() }.drop(1))
            test.dismiss()
            // The apply is checked three ways: the stored current environment, the restart toast,
            // and MainActivity finishing.
            clickText(main, "Apply and restart")
            assertEquals(standIn, app.singletonComponent.serverSettingsProvider.get().getCurrentEnvironment().url)
            assertEquals(app.getString(R.string.settings_dark_theme_changed_restart_message), ShadowToast.getTextOfLatestToast())
            assertTrue(main.isFinishing)
        } finally {
            backend.stop()
        }
    }

    /** The top tabs are replaced as a whole: a refresh whose tabs can't be stored (two without an id) keeps the stored ones. */
    @Test
    fun aTopTabsRefreshThatCannotBeStoredKeepsTheStoredTabs() {
        // Works on the local data source directly; this test starts no backend.
        val local = app.singletonComponent.topTabLocalDataSourceProvider.get()
        val tab = TopTabEntity(1, "Offers", "", "offers", "DEEPLINK")
        runBlocking {
            local.updateTopTabs(listOf(tab))
            // runCatching absorbs the failure of the second update. The assertion then needs the
            // table to hold exactly the first list, so a delete that ran before the failed insert
            // would show up as an empty table.
            runCatching { local.updateTopTabs(listOf(tab.copy(id = 0), tab.copy(id = 0, label = "Recipes"))) }
            assertEquals(listOf(tab), local.topTabsDao.observeTopTabs().first())
        }
    }

    /** Push testing (opened by no file of the build; shown as a dialog is): a typed topic is subscribed to, then listed, and picking it again says it won't subscribe. */
    @Test
    fun pushTestingSubscribesToATypedTopicAndListsIt() {
        val backend = startBackend()
        try {
            val main = signedInAccountTab(app) as FragmentActivity
            // Each call shows a fresh dialog fragment under the tag push and idles, so its
            // rootView is set before the caller uses it.
            fun open() = PushNotificationTestingDialogFragment().also {
                it.show(main.supportFragmentManager, "push")
                shadowOf(Looper.getMainLooper()).idle()
            }
            var root = open().rootView!!
            root.findViewById<EditText>(R.id.et_search).setText("offers")
            // With a topic typed, the save button must show the enabled label before it is
            // pressed.
            assertEquals(app.getString(R.string.developer_settings_push_testing_save_enabled), root.findViewById<TextView>(R.id.b_save).text.toString())
            root.findViewById<View>(R.id.b_save).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Test notification will be received in a few seconds.", ShadowToast.getTextOfLatestToast())
            root = open().rootView!!
            // The reopened dialog's list must come to include the typed topic. Clicking it there
            // switches the button to the won't-subscribe label.
            settleUntil(main) { "offers" in texts(root.findViewById(R.id.rv_list)) }
            clickText(root, "offers")
            assertEquals(app.getString(R.string.developer_settings_push_testing_save_wont_subscribe), root.findViewById<TextView>(R.id.b_save).text.toString())
        } finally {
            backend.stop()
        }
    }

    /**
     * Clicks the first TextView whose text matches exactly, not a clickable parent; a missing one
     * throws at !!. Idling afterwards lets the click's work run before the caller goes on.
     */
    private fun clickText(root: View, text: String) {
        find(root) { it is TextView && it.text.toString() == text }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order over the fragment tree: each fragment, then everything under its child manager, so
     * nested fragments and shown dialog fragments are all found.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Compose hosts in the view tree implement ViewRootForTest. Their nodes are taken unmerged, so
     * a child keeps its own text and tag, which is why clickTag may have to climb to a clickable
     * parent.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * Lists every view of the tree, parent before children, including hidden ones.
     */
    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Each node's Text property is a list of annotated strings, flattened here to plain strings;
     * nodes without text contribute nothing.
     */
    private fun composeTexts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks the Compose node of this test tag once the screen's texts pass the check. */
    private fun clickTag(activity: Activity, tag: String, ready: (List<String>) -> Boolean = { true }) {
        // Waits until both the check passes and a node with the tag exists, since Compose screens
        // fill in over several recompositions.
        settleUntil(activity) { ready(composeTexts(activity)) && nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        var node = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: error("No '$tag' in ${composeTexts(activity)}")
        // The tagged node may only carry the tag, so the click goes to its nearest ancestor with
        // an OnClick action. Reaching the root without one raises an error.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$tag' takes no click")
        // Invoking the semantics action runs the click handler directly, without a touch event.
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next screen of this name the app started, built. */
    private fun started(from: Activity, name: String): Activity {
        var intent: Intent? = null
        settleUntil(from) {
            // nextStartedActivity removes each intent it returns, so intents skipped here are gone
            // for later calls, and a null ends the sequence for that round.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith(name) == true }?.let { intent = it }
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
