/*
 * Drives the wallet screens of a signed-in account against a backend started for each test, and
 * checks them by reading Compose semantics nodes from each ViewRootForTest under the activity's
 * decor view. Each test starts the backend first and stops it in finally, so a failing assertion
 * still stops it. The helpers form one path: views walks the view tree, nodes lays out and
 * collects the semantics nodes, and composeTexts and clickTag read texts, test tags and click
 * actions from them. A deletion is checked both in what the screen shows after settling and in the
 * wallet that the use case or repository returns.
 */
package com.renmero.mobile.android.feature.wallet

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.clickText
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.settings.wallet.ui.WalletFragment as OlderWalletFragment
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.signedInAccountTab
import com.renmero.mobile.android.texts
import com.renmero.mobile.android.find
import com.renmero.mobile.android.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The wallet of the account settings (Payment methods, behind the stand-in's `YOUR_WALLET` flag): its cards, and a card deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class WalletTest {

    /**
     * The application Robolectric created; its singletonComponent gives the providers the tests
     * use to reach past the UI.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    @Test
    fun theWalletListsTheSavedCardsAndADeletedCardLeavesIt() {
        val backend = startBackend()
        try {
            val main = signedInAccountTab(app)
            clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            clickText(main, app.getString(R.string.settings_payment_methods))
            // Waits until at least two rows read "ending", so the list has loaded before the
            // cards' last digits are checked.
            settleUntil(main) { composeTexts(main).count { "ending" in it } >= 2 }
            // The whole text list is the failure message, so a failure shows what was on screen.
            assertTrue(composeTexts(main).toString(), listOf("4242", "0005").all { d -> composeTexts(main).any { d in it } })

            // Declining the dialog keeps the card; confirming deletes it at the stand-in and the list loads again
            clickTag(main, "remove-buttonwi-visa-4242")
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            // The same tag is clicked again; because declining kept the card, the remove button
            // must still be found.
            clickTag(main, "remove-buttonwi-visa-4242")
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The notice text is read from resources, so the check follows whatever string the app
            // shows.
            val deleted = app.getString(R.string.core_payment_deleted_payment_method_notification)
            // Waits for the notice and the card's absence together, so the assertion below sees
            // the list after the delete rather than the one before it.
            settleUntil(main) { deleted in composeTexts(main) && composeTexts(main).none { "4242" in it } }
            assertTrue(composeTexts(main).toString(), deleted in composeTexts(main) && composeTexts(main).none { "4242" in it })
            // Reads the wallet again through the use case, outside the UI; the cast throws if the
            // call returned anything but Result.Success.
            val wallet = runBlocking { app.singletonComponent.getWalletUseCaseProvider.get().getWallet() } as Result.Success
            // Exactly these two ids must remain, in this order; each item must be
            // PaymentMethod.Saved or the cast throws.
            assertEquals(listOf("wi-mc-0005", "wi-visa-1091"), wallet.data.paymentMethods.map { (it as PaymentMethod.Saved).id.value })
        } finally {
            backend.stop()
        }
    }

    /** A card is deleted once: the stand-in refuses it again, as it refuses a card the wallet never held. */
    @Test
    fun aCardNotInTheWalletIsNotDeleted() {
        val backend = startBackend()
        try {
            signedInAccountTab(app)
            // The repository is taken from the remove use case, so these deletes go straight to
            // the backend with no screen involved.
            val wallet = app.singletonComponent.removePaymentMethodUseCaseProvider.get().walletRepository
            assertTrue(runBlocking { wallet.deleteWalletItem("wi-visa-1091") } is Result.Success)
            // The same id deleted a second time fails, because the first call removed it.
            assertTrue(runBlocking { wallet.deleteWalletItem("wi-visa-1091") } is Result.Failure)
            // An id the wallet never held fails in the same way.
            assertTrue(runBlocking { wallet.deleteWalletItem("wi-unknown") } is Result.Failure)
        } finally {
            backend.stop()
        }
    }

    /**
     * The older wallet screen (`feature/settings/wallet/ui/WalletFragment`; no graph, route or screen opens it), put in the
     * main activity as a host would: its cards' rows; a row's remove, confirmed, deletes the card at the stand-in; the add row opens the provider sheet.
     */
    @Test
    fun theOlderWalletScreenListsTheCardsRemovesOneAndOpensTheProviderSheet() {
        val backend = startBackend()
        try {
            // Cast for supportFragmentManager; the older fragment is added by hand into
            // android.R.id.content, and commitNow attaches it before the wait below.
            val main = signedInAccountTab(app) as FragmentActivity
            main.supportFragmentManager.beginTransaction().add(android.R.id.content, OlderWalletFragment()).commitNow()
            // The older screen is built from views, so the check reads plain texts rather than
            // Compose nodes.
            settleUntil(main) { shown -> shown.any { "4242" in it } }
            assertTrue(texts(main.window.decorView).toString(), listOf("4242", "0005").all { d -> texts(main.window.decorView).any { d in it } })

            // Finds the title TextView holding 4242 and takes its parent as the row, so the remove
            // button found next belongs to that card; the !! fails the test if no such title is
            // shown.
            val row = find(main.window.decorView) { it.id == R.id.wallet_item_title && "4242" in (it as android.widget.TextView).text }!!.parent as View
            row.findViewById<View>(R.id.wallet_item_remove_button).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val removed = app.getString(R.string.payment_methods_remove_confirmation_toast)
            // The toast, the card's absence and 0005 still shown are awaited together; the last
            // clause proves only the chosen card went.
            val shown = settleUntil(main) { s -> removed in s && s.none { "4242" in it } && s.any { "0005" in it } }
            assertTrue(shown.toString(), removed in shown && shown.none { "4242" in it } && shown.any { "0005" in it })

            // The provider sheet opens as a dialog, so its texts are read from the latest dialog's
            // window rather than the activity's.
            clickText(main, app.getString(R.string.wallet_add_payment_method_title))
            assertTrue(settleUntil(main) { "Credit or debit card" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }.toString(),
                "Credit or debit card" in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        } finally {
            backend.stop()
        }
    }

    /**
     * Lists the view and then all its descendants, depth first.
     */
    private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    // The Compose view is measured here, as a frame draws it (Robolectric runs no frame for its layout requests)
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * Each node's Text property can hold several strings; a node without one adds nothing.
     */
    private fun composeTexts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun clickTag(activity: Activity, tag: String) {
        // Waits for the tag first, because the list may still be loading.
        settleUntil(activity) { nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag } }
        val node = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: error("No '$tag' in ${composeTexts(activity)}")
        // Clicks by invoking the node's OnClick action directly; the !! fails if the tagged node
        // takes no click.
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        // Idles the main looper so the click's work, such as showing the confirmation dialog, runs
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
