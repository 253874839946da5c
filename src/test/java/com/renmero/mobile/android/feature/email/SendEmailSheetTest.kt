/*
 * Tests the e-mail sheet behind the customer information list by driving the real screens under
 * Robolectric. openSheet walks from MainActivity to the list, taps its e-mail row and then a type,
 * and returns the list and the sheet. Each test then reads what the list started and checks that
 * the sheet has gone. A mail app exists only if the shadow package manager resolves a mailto
 * SENDTO intent, and that has to be registered before openSheet runs.
 */
package com.renmero.mobile.android.feature.email

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.email.viewmodel.SendEmailBottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationListActivity
import com.renmero.mobile.android.find
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.android.texts
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The e-mail sheet of the customer information list: a type opens the mail app to customer services, or says none is there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SendEmailSheetTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun aTypeOpensTheMailAppToCustomerServices() {
        val mailApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Compose" } }
        // This must be registered before openSheet, which taps the type. The other test registers
        // nothing, and the list then shows the not-available message instead.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp)
        val (list, sheet) = openSheet()
        // Pops the oldest intent the list activity started, which is expected to be the mail one.
        val mail = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertArrayEquals(arrayOf("help@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("delivery", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertNull(mail.getStringExtra(Intent.EXTRA_TEXT))
        // Dismissal may still be pending in the fragment manager or may already be done; either
        // state counts.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    @Test
    fun withoutAMailAppTheListSaysEmailIsNotAvailable() {
        val (list, sheet) = openSheet()
        // Pumps the list until the message is among its shown texts and returns those texts. On a
        // timeout the next assertion fails with them as its message.
        val shown = settleUntil(list) { app.getString(R.string.email_us_error_email_not_available) in it }
        assertTrue(shown.toString(), app.getString(R.string.email_us_error_email_not_available) in shown)
        assertNull(shadowOf(list).nextStartedActivity)
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    /** Account tab, customer information, the e-mail row, then "Delivery enquiry" in the sheet. */
    private fun openSheet(): Pair<CustomerInformationListActivity, DialogFragment> {
        val backend = startBackend()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
            clickText(main, app.getString(R.string.lib_settings_item_customer_information))
            val list = Robolectric.buildActivity(CustomerInformationListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            clickText(list, app.getString(R.string.nav_drawer_tertiary_email))
            val sheet = list.supportFragmentManager.findFragmentByTag("SendEmailBottomSheetDialogFragment") as SendEmailBottomSheet
            // Runs the posted show so that the dialog and its window exist before decorView is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val sheetView = sheet.dialog!!.window!!.decorView
            assertEquals(listOf("Order enquiry", "Delivery enquiry"), texts(sheetView).filter { it.endsWith("enquiry") }.take(2))
            var row: View = find(sheetView) { it is TextView && it.text.toString() == "Delivery enquiry" }!!
            // The label itself may not take clicks, so this climbs to the nearest clickable
            // ancestor. It stops at the top view, whose parent is no longer a View.
            while (!row.isClickable && row.parent is View) row = row.parent as View
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return list to sheet
        } finally {
            // The backend is stopped even when a lookup or assertion throws. The tests' own checks
            // run after this, with the backend down.
            backend.stop()
        }
    }
}
