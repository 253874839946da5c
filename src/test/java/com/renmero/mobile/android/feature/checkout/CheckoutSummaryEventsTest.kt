package com.renmero.mobile.android.feature.checkout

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
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.basket.dto.BasketUpdateDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.common.reference.SlotReference
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.startBackend
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout summary's events (SummaryEventObserver): the card reservation sheet opens on loading when the stand-in's
 * basket asks for it, until the user ticks "don't show again".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class CheckoutSummaryEventsTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val component get() = app.appComponent as AppComponent

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(what, done())
    }

    /** Signed in with 10 boxes of eggs (£31.00) in the basket, and a held slot if [withSlot]. */
    private fun signedInWithABasket(withSlot: Boolean) {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil("the sign-in page") { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        idleUntil("signed in") { login.isFinishing }
        if (withSlot) {
            val slot = LocalDate.now(ZoneId.of("Europe/London")).plusDays(2).atTime(18, 0).toString()
            component.singletonCImpl.slotApiProvider.get().createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(slot))).blockingGet()
        }
        component.singletonCImpl.basketPresenter2Provider.get()
            .postBasketUpdateWithReload(UUID.randomUUID(), listOf(BasketUpdateDto(RetailerProductReference("1002"), 10))).blockingGet()
    }

    private fun openSummary(): CheckoutSummaryActivity {
        val summary = Robolectric.buildActivity(CheckoutSummaryActivity::class.java, Intent(app, CheckoutSummaryActivity::class.java)).setup().get()
        idleUntil("the summary is loaded") { summary.viewModel.getSuccessState() != null }
        shadowOf(Looper.getMainLooper()).idle()
        return summary
    }

    private fun reservationSheet(summary: CheckoutSummaryActivity) =
        summary.supportFragmentManager.findFragmentByTag("ReservationBottomSheetDialogFragment") as DialogFragment?

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(sheet: DialogFragment) = nodes(sheet.requireView()).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(sheet: DialogFragment, text: String) {
        val node = nodes(sheet.requireView()).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theReservationSheetOpensOnLoadingUntilTheUserTicksDontShowAgain() {
        val backend = startBackend()
        try {
            signedInWithABasket(withSlot = true)
            val summary = openSummary()
            val sheet = reservationSheet(summary)!!
            assertTrue(texts(sheet).toString(), texts(sheet).any { "£34.10" in it && "10%" in it })

            click(sheet, app.getString(R.string.checkout_reservationInfoSheet_reservationCheckbox))
            click(sheet, app.getString(R.string.checkout_timer_continueButton))
            assertTrue(sheet.isRemoving || !sheet.isAdded)

            assertNull(reservationSheet(openSummary()))
            // The payment section's reservation card still opens it, without the box.
            val again = openSummary()
            again.viewModel.onReservationMessageClicked()
            shadowOf(Looper.getMainLooper()).idle()
            val fromCard = reservationSheet(again)!!
            assertEquals(listOf(false), listOf(texts(fromCard).contains(app.getString(R.string.checkout_reservationInfoSheet_reservationCheckbox))))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aBasketWithoutASlotHasNoReservationToShow() {
        val backend = startBackend()
        try {
            signedInWithABasket(withSlot = false)
            val summary = openSummary()
            assertNull(reservationSheet(summary))
            assertNull(summary.viewModel.getSuccessState()!!.paymentState.bufferReservationMessage)
        } finally {
            backend.stop()
        }
    }
}
