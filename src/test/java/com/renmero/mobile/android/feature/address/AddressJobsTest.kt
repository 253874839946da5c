/*
 * Drives the address book and click and collect screens end to end under Robolectric, against a
 * backend each test starts and stops in finally. The system never launches screens here: started()
 * takes the next matching intent the app recorded and builds that activity, and returned() copies
 * a finished screen's result into the one that launched it. Steps must therefore run in the order
 * a user would take them. Sign-in goes through the SSO page helper, whose redirect is handed to
 * the login WebView's client.
 */
package com.renmero.mobile.android.feature.address

import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.find
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.texts
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The address book jobs: add a looked-up address (a form error on its field), edit and delete an address from its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class AddressJobsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /** The add button's postcode search, then the add form: saving re-authenticates; an empty name is refused on its field, a named address is listed. */
    @Test
    fun anAddressLookedUpByPostcodeIsAddedToTheAddressBook() {
        val backend = startBackend()
        try {
            val list = addressBook()
            list.findViewById<View>(R.id.fab_add_address).performClick()
            // The search screen comes from the intents the app recorded, not from a system launch.
            val search = started(list, ".AutocompleteSearchActivity")
            search.findViewById<TextView>(R.id.etSearchField).text = "LS1 1AA"
            clickText(search, "2 High Street, Leeds, LS1 1AA")
            // The picked address goes back to the list as a result, and the list then starts the
            // add form with it.
            val add = finishedInto(search, list, ".AddAddressActivity")
            reauthenticatedSave(add)
            val nickname = add.findViewById<TextInputLayout>(R.id.add_address_nickname_layout)
            // The first save had no name, so the wait runs the looper until the nickname field's
            // error is set.
            settleUntil(add) { nickname.error != null }
            assertEquals("Enter a name for this address", nickname.error)
            add.findViewById<TextView>(R.id.address_details_nickname).text = "Work"
            reauthenticatedSave(add)
            returned(add, list)
            // settleUntil returns the list's text once the new name appears, and the picked
            // address must be in that same text.
            assertTrue(settleUntil(list) { "Work" in it }.contains("2 High Street, Leeds, LS1 1AA"))
        } finally {
            backend.stop()
        }
    }

    /** Another address picked on the add form's own search is the one added, not the one the form was opened on. */
    @Test
    fun anotherAddressPickedOnTheAddFormIsTheOneAdded() {
        val backend = startBackend()
        try {
            val list = addressBook()
            list.findViewById<View>(R.id.fab_add_address).performClick()
            val search = started(list, ".AutocompleteSearchActivity")
            search.findViewById<TextView>(R.id.etSearchField).text = "LS1 1AA"
            clickText(search, "2 High Street, Leeds, LS1 1AA")
            val add = finishedInto(search, list, ".AddAddressActivity")
            // The form's selected address opens a second search from the form, whose result goes
            // back to the form rather than the list.
            add.findViewById<View>(R.id.add_address_selected).performClick()
            val other = started(add, ".AutocompleteSearchActivity")
            other.findViewById<TextView>(R.id.etSearchField).text = "BD1 2AB"
            clickText(other, "14 Park Lane, Bradford, BD1 2AB")
            returned(other, add)
            add.findViewById<TextView>(R.id.address_details_nickname).text = "Work"
            reauthenticatedSave(add)
            returned(add, list)
            val listed = settleUntil(list) { "Work" in it }
            // Both halves are needed: the second pick present and the first absent shows the pick
            // replaced the address the form opened on.
            assertTrue(listed.toString(), "14 Park Lane, Bradford, BD1 2AB" in listed && "2 High Street, Leeds, LS1 1AA" !in listed)
        } finally {
            backend.stop()
        }
    }

    /** An address's details: an empty name is refused on its field, a new name is saved and listed; delete asks first, then removes it. */
    @Test
    fun anAddressIsRenamedThenDeletedFromItsDetails() {
        val backend = startBackend()
        try {
            val list = addressBook()
            clickText(list, "Home")
            val details = started(list, ".AddressDetailsActivity")
            val nickname = details.findViewById<TextView>(R.id.address_details_nickname)
            // An empty name must be refused on the field before a valid name is tried.
            nickname.text = ""
            details.findViewById<View>(R.id.address_details_update).performClick()
            val layout = details.findViewById<TextInputLayout>(R.id.address_details_nickname_layout)
            settleUntil(details) { layout.error != null }
            assertEquals("Enter a name for this address", layout.error)
            nickname.text = "Flat"
            details.findViewById<View>(R.id.address_details_update).performClick()
            returned(details, list)
            // Waiting for the renamed row matters, since the click below needs it on screen.
            settleUntil(list) { "Flat" in it }
            clickText(list, "Flat")
            val flat = started(list, ".AddressDetailsActivity")
            flat.findViewById<View>(R.id.address_summary_delete).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            returned(flat, list)
            // The wait ends once the name is gone; assertFalse then rechecks the text it returned.
            assertFalse("Flat" in settleUntil(list) { "Flat" !in it })
        } finally {
            backend.stop()
        }
    }

    /** Click and collect's search: an area found by name lists the collection points nearest it first; a point opens the slot picker there. */
    @Test
    fun aSearchedAreaListsTheNearestCollectionPointFirstWhichOpensTheSlotPicker() {
        val backend = startBackend()
        try {
            signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get())
            // The points screen is built directly, with the CheckoutWalk extra set to false.
            val points = Robolectric.buildActivity(ClickAndCollectAddressActivity::class.java, Intent(app, ClickAndCollectAddressActivity::class.java).putExtra("CheckoutWalk", false)).setup().get()
            // Before any search the Leeds point is listed ahead of the Bradford one.
            assertTrue(settleUntil(points) { "Bradford Idle" in it }.let { it.indexOf("Leeds Kirkstall") < it.indexOf("Bradford Idle") })
            points.findViewById<View>(R.id.search_view).performClick()
            val search = started(points, ".AutocompleteSearchActivity")
            search.findViewById<TextView>(R.id.etSearchField).text = "bradford"
            clickText(search, "Bradford, West Yorkshire")
            returned(search, points)
            // The search heading appearing marks the list as rebuilt for the searched area.
            val listed = settleUntil(points) { "Click and collect search" in it }
            // The range is 0 until Leeds's index, so Bradford must be present and ahead. If Leeds
            // were missing, indexOf gives -1, the range is empty and the check fails.
            assertTrue(listed.toString(), listed.indexOf("Bradford Idle") in 0 until listed.indexOf("Leeds Kirkstall"))
            clickText(points, "Bradford Idle")
            val picker = started(points, ".SlotPickerActivity")
            assertTrue(settleUntil(picker) { "Bradford Idle store, Highfield Road, Bradford, BD10 8RU" in it }.contains("Change address"))
        } finally {
            backend.stop()
        }
    }

    /** The map toggle switches the collection points between the map and the list, its label naming the other. */
    @Test
    fun theMapToggleSwitchesBetweenMapAndList() {
        val backend = startBackend()
        try {
            val points = Robolectric.buildActivity(ClickAndCollectAddressActivity::class.java, Intent(app, ClickAndCollectAddressActivity::class.java).putExtra("CheckoutWalk", false)).setup().get()
            settleUntil(points) { "Bradford Idle" in it }
            val toggle = points.findViewById<TextView>(R.id.map_list_toggle)
            // Reads the fragment in the container anew on each call, so it reflects the state
            // after each toggle; !! fails if the container is empty.
            val shown = { (points as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.click_and_collect_fragment_container)!!.javaClass.simpleName }
            // The label names the other view: with the list shown it says map.
            assertEquals("Click and collect map" to "ClickAndCollectListFragment", toggle.text.toString() to shown())
            toggle.performClick()
            settleUntil(points) { shown() == "ClickAndCollectMapFragment" }
            assertEquals("Click and collect list" to "ClickAndCollectMapFragment", toggle.text.toString() to shown())
            toggle.performClick()
            settleUntil(points) { shown() == "ClickAndCollectListFragment" }
            assertEquals("Click and collect map" to "ClickAndCollectListFragment", toggle.text.toString() to shown())
        } finally {
            backend.stop()
        }
    }

    /** Back on the list from the map, a tapped collection point still opens the slot picker. */
    @Test
    fun aPointTappedAfterTheMapAndBackOpensTheSlotPicker() {
        val backend = startBackend()
        try {
            signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get())
            val points = Robolectric.buildActivity(ClickAndCollectAddressActivity::class.java, Intent(app, ClickAndCollectAddressActivity::class.java).putExtra("CheckoutWalk", false)).setup().get()
            settleUntil(points) { "Bradford Idle" in it }
            val toggle = points.findViewById<TextView>(R.id.map_list_toggle)
            val shown = { (points as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.click_and_collect_fragment_container)!!.javaClass.simpleName }
            toggle.performClick()
            settleUntil(points) { shown() == "ClickAndCollectMapFragment" }
            toggle.performClick()
            // Both the list fragment and its rows must be back before the point can be clicked.
            settleUntil(points) { shown() == "ClickAndCollectListFragment" && "Bradford Idle" in it }
            clickText(points, "Bradford Idle")
            val picker = started(points, ".SlotPickerActivity")
            assertTrue(settleUntil(picker) { "Bradford Idle store, Highfield Road, Bradford, BD10 8RU" in it }.contains("Change address"))
        } finally {
            backend.stop()
        }
    }

    /**
     * The list is built only after the login screen has finished, so it opens signed in.
     */
    private fun addressBook(): Activity {
        signIn(Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get())
        return Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
    }

    private fun signIn(login: Activity) {
        val webView = login.findViewById<WebView>(R.id.webview)
        // The WebView does not have the login URL at once, so the looper runs until one is
        // recorded.
        settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
        // The first part of the pair is the redirect. Passing it to shouldOverrideUrlLoading
        // stands in for the page sending the app back, after which the login screen finishes.
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        settleUntil(login) { login.isFinishing }
    }

    /** The add button asks to sign in again; the sign-in screen's result goes back to the form. */
    private fun reauthenticatedSave(add: Activity) {
        // Save opens a dialog whose positive button leads to a sign-in screen started for a
        // result.
        add.findViewById<View>(R.id.add_address_update).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The login is built from the very intent the form started, and its result is delivered
        // back so the save can go on.
        val request = shadowOf(add).nextStartedActivityForResult
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, request.intent).setup().get()
        signIn(login)
        shadowOf(add).receiveResult(request.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
    }

    /** The finished screen's result handed to the one that started it for a result. */
    private fun returned(finished: Activity, to: Activity) {
        // resultCode and resultIntent are read only once the screen is finishing, after it has set
        // them.
        settleUntil(finished) { finished.isFinishing }
        // The finished screen's own intent is passed as the request intent, which ties the result
        // to that start.
        shadowOf(to).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    }

    /** The search's result handed back to the list, and the screen the list starts with it, built. */
    private fun finishedInto(finished: Activity, to: Activity, name: String): Activity {
        returned(finished, to)
        return started(to, name)
    }

    /** The next screen of this name the app started, built. */
    private fun started(from: Activity, name: String): Activity {
        var intent: Intent? = null
        settleUntil(from) {
            // Drains recorded starts until one whose class name ends with the suffix. Intents
            // drained before it are dropped, so each wanted screen must be asked for before later
            // starts pile up.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith(name) == true }?.let { intent = it }
            // Returning false keeps settleUntil running the looper, so a start that happens later
            // is still caught.
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
