package com.renmero.mobile.android.feature.booking

import com.renmero.mobile.android.settleUntil
import com.renmero.mobile.android.texts
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.startBackend
import backend.Store
import app.booking.slot.dto.BookSlotConfirmRequestDto
import app.booking.slot.dto.BookSlotRequestDto
import app.di.AppComponent
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.SlotReference
import java.time.Clock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.ErrorMessageProvider
import com.renmero.mobile.android.feature.subscriptions.domain.GetDeliveryPassStatusUseCase
import com.renmero.mobile.android.feature.subscriptions.model.CardDetails
import com.renmero.mobile.android.feature.subscriptions.model.DeliveryPassSettingsState
import com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassViewMapper
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListCallback
import com.renmero.mobile.android.feature.slot.ui.addresschanged.AddressSelectionBottomSheet
import com.renmero.mobile.android.feature.slot.ui.addresschanged.previewAddresses
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.feature.slot.ui.BookSlotContent
import com.renmero.mobile.android.feature.slot.ui.BookSlotViewState
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.slot.deliverychannel.model.DeliveryChannel
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

/**
 * Slot booking: a collection point chosen in the channel chooser opens the slot picker with the stand-in's days, slots
 * and prices (slots that can't be booked shown as full); a signed-in user opens the booking from the home screen's
 * slot card, books a slot for the collection point, sees the confirmation, and the home card shows the reserved slot.
 * Home delivery books on a day picked in the calendar; the picker shows the user's delivery pass; a held slot past its
 * cut-off brings the expiry warning.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class SlotBookingTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next screen of this name the app started (others started on the way, like the home behind it, are passed). */
    private fun started(from: Activity, name: String): Activity {
        var intent: Intent? = null
        settleUntil(from) {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith(name) == true }?.let { intent = it }
            intent != null
        }
        return open(intent ?: error("$name not started"))
    }

    private fun clickText(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var target = found.first()
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCollectionPointShowsItsDaysAndSlotsWithPrices() {
        val backend = startBackend()
        try {
            val channels = open(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false))
            settleUntil(channels) { "Click and collect" in it }
            clickText(channels, "Click and collect")
            val points = open(shadowOf(app).nextStartedActivity)
            settleUntil(points) { "Leeds Kirkstall" in it }
            clickText(points, "Leeds Kirkstall")
            val next = shadowOf(app).nextStartedActivity
            assertEquals("com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerActivity", next.component!!.className)
            val picker = open(next)
            val shown = settleUntil(picker) { "Evening" in it }
            // The first page shows the configured three days, each with the calendar's three windows and their prices;
            // today's morning and midday windows are within the lead time (or past) and show as full.
            assertTrue(shown.toString(), listOf("Leeds Kirkstall", "Morning", "Afternoon", "Evening", "8:00 AM - 9:00 AM", "£4.50", "£3.00", "£5.50").all { it in shown })
            assertEquals(shown.toString(), 9, shown.count { it.startsWith("£") || it == "Full" })
        } finally {
            backend.stop()
        }
    }

    /** Signs in on the stand-in's page (the form post the web view would send) and hands the redirect to the login screen. */
    private fun signIn() {
        val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
        val webView = login.findViewById<WebView>(R.id.webview)
        settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        settleUntil(login) { login.isFinishing }
    }

    @Test
    fun aSignedInUserBooksASlotFromTheHomeCardAndTheHomeShowsTheReservation() {
        val backend = startBackend()
        try {
            signIn()
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val card = app.getString(R.string.home_page_slot_card_next_available_title)
            settleUntil(home) { card in it }
            clickText(home, card)
            val details = started(home, ".CheckUserDetailsToBookActivity")
            val channels = started(details, ".DeliveryChannelActivity")
            settleUntil(channels) { "Click and collect" in it }
            clickText(channels, "Click and collect")
            val points = started(channels, ".ClickAndCollectAddressActivity")
            settleUntil(points) { "Leeds Kirkstall" in it }
            clickText(points, "Leeds Kirkstall")
            val picker = started(points, ".SlotPickerActivity")
            settleUntil(picker) { "£5.50" in it }
            clickText(picker, "£5.50")

            val confirmation = started(picker, ".SlotBookingConfirmationActivity")
            val confirmed = settleUntil(confirmation) { "Leeds Kirkstall store, Kirkstall Road, Leeds, LS4 2AB" in it.joinToString() }
            println(confirmed)
            assertTrue(confirmed.toString(), confirmed.any { "6:00 PM" in it })

            val reserved = app.getString(R.string.home_page_slot_card_reserved_title)
            val after = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val shown = settleUntil(after) { reserved in it }
            assertTrue(shown.toString(), reserved in shown)
            // The hold runs for an hour: no cut-off warning yet.
            assertTrue(ShadowDialog.getLatestDialog() == null)
        } finally {
            backend.stop()
        }
    }

    /** From the channel chooser (a new one when none is given): click and collect, the first collection point; the picker. */
    private fun collectionPicker(channels: Activity = open(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false))): Activity {
        settleUntil(channels) { "Click and collect" in it }
        clickText(channels, "Click and collect")
        val points = started(channels, ".ClickAndCollectAddressActivity")
        settleUntil(points) { "Leeds Kirkstall" in it }
        clickText(points, "Leeds Kirkstall")
        return started(points, ".SlotPickerActivity")
    }

    /** From the channel chooser: click and collect, the first collection point, the slot of this price; the confirmation. */
    private fun bookCollection(channels: Activity, price: String): Activity {
        val picker = collectionPicker(channels)
        settleUntil(picker) { price in it }
        clickText(picker, price)
        return started(picker, ".SlotBookingConfirmationActivity")
    }

    @Test
    fun changingTheSlotFromTheConfirmationReplacesTheReservation() {
        val backend = startBackend()
        try {
            signIn()
            val channels = open(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false))
            val first = bookCollection(channels, "£5.50")
            settleUntil(first) { "Change slot" in it }
            clickText(first, "Change slot")
            val second = bookCollection(started(first, ".DeliveryChannelActivity"), "£4.50")
            val confirmed = settleUntil(second) { it.any { text -> "8:00 AM" in text } }
            assertTrue(confirmed.toString(), confirmed.any { "8:00 AM - 9:00 AM" in it })

            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val shown = settleUntil(home) { it.any { text -> "8:00 AM" in text } }
            assertTrue(shown.toString(), shown.any { "8:00 AM - 9:00 AM" in it } && shown.none { "6:00 PM" in it })
        } finally {
            backend.stop()
        }
    }

    /** An order in edit: a slot booked from the channel chooser, whose confirmation warns of the edit's deadline. */
    @Test
    fun anOrderInEditsNewSlotConfirmationWarnsOfTheEditsDeadline() {
        val backend = startBackend()
        try {
            signIn()
            val singleton = ((app as ShoppingApplication).appComponent as AppComponent).singletonCImpl
            singleton.basketPresenter2Provider.get().startOrderEdit(OrderReference("700111222")).blockingGet()
            val confirmation = bookCollection(open(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false)), "£5.50")
            val editing = app.getString(R.string.slot_booked_confirmation_deadline_editing_warning_message)
            val shown = settleUntil(confirmation) { editing in it }
            assertTrue(shown.toString(), editing in shown)
        } finally {
            backend.stop()
        }
    }

    /** Home delivery: the user's address, then the calendar's day, whose page the picker then shows; the confirmation. */
    @Test
    fun aSignedInUserBooksAHomeDeliverySlotOnADayPickedInTheCalendar() {
        val backend = startBackend()
        try {
            signIn()
            val channels = open(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false))
            settleUntil(channels) { "Home delivery" in it }
            clickText(channels, "Home delivery")
            val addresses = started(channels, ".DeliveryAddressActivity")
            settleUntil(addresses) { "1 High Street, Leeds, LS1 1AA" in it }
            clickText(addresses, "1 High Street, Leeds, LS1 1AA")
            val picker = started(addresses, ".SlotPickerActivity")
            // The user's delivery pass (the stand-in's seed) heads the slots.
            val pass = settleUntil(picker) { "Evening" in it && "Delivery subscription manage pass" in it }
            assertTrue(pass.toString(), "Delivery subscription auto renewal: Free delivery, on orders over £40" in pass)
            picker.findViewById<View>(R.id.navigation_bar_calendar_button).performClick()
            val calendar = started(picker, ".SlotBookingCalendarActivity")
            val view = calendar.findViewById<CalendarView>(R.id.calendar)
            settleUntil(calendar) { view.isShown }
            // The day four days on, as a tap on the calendar picks it; the picker's page then starts on it.
            val day = java.time.LocalDate.now().plusDays(4)
            val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(view)
            val listener = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }.firstNotNullOf { type ->
                type.declaredFields.firstOrNull { it.name == "mOnDateChangeListener" }
            }.apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
            listener.onSelectedDayChange(view, day.year, day.monthValue - 1, day.dayOfMonth)
            assertEquals(53, shadowOf(calendar).resultCode)
            shadowOf(picker).receiveResult(Intent(picker, calendar.javaClass), 53, shadowOf(calendar).resultIntent)
            val label = day.format(java.time.format.DateTimeFormatter.ofPattern("EEE d MMM", java.util.Locale.UK))
            val page = settleUntil(picker) { label in it && "£5.50" in it }
            assertEquals(page.toString(), label, page[page.indexOf("Morning") + 1])
            clickText(picker, "£5.50")

            val confirmation = started(picker, ".SlotBookingConfirmationActivity")
            val confirmed = settleUntil(confirmation) { "1 High Street, Leeds, LS1 1AA" in it.joinToString() }
            assertTrue(confirmed.toString(), confirmed.any { "$label - 6:00 PM" in it })
        } finally {
            backend.stop()
        }
    }
    /**
     * The newer calendar (`feature/slotbookingcalendar/`), opened as its navigator would for the user's address: the
     * days with the address's bookable slots (the stand-in's newer slots list), from the first to the latest; a tap on a
     * day in range returns it.
     */
    @Test
    fun theNewerCalendarShowsTheAddresssBookableDaysAndReturnsATappedDay() {
        val backend = startBackend()
        try {
            signIn()
            val address = com.renmero.mobile.android.core.common.domain.model.DeliveryAddress(
                com.renmero.mobile.android.core.common.reference.AddressReference("addr-1"), "1 High Street, Leeds, LS1 1AA", "Home",
                deliveryId = com.renmero.mobile.android.core.common.reference.DeliveryReference("addr-1"),
            )
            val calendar = open(Intent().setClassName(app, "com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarActivity").putExtra("extra_address_key", address))
            val view = calendar.findViewById<com.applandeo.materialcalendarview.CalendarView>(R.id.calendar)
            settleUntil(calendar) { view.isShown }
            val today = java.time.LocalDate.now(java.time.ZoneId.of("Europe/London"))
            fun day(value: java.util.Calendar) = java.time.LocalDate.of(value.get(java.util.Calendar.YEAR), value.get(java.util.Calendar.MONTH) + 1, value.get(java.util.Calendar.DAY_OF_MONTH))
            val properties = view.javaClass.getDeclaredField("calendarProperties").apply { isAccessible = true }.get(view) as com.applandeo.materialcalendarview.utils.CalendarProperties
            val first = day(properties.minimumDate!!)
            assertTrue(first.toString(), first == today || first == today.plusDays(1))
            assertTrue(day(properties.maximumDate!!).isAfter(first.plusDays(2)))
            val picked = first.plusDays(2)
            properties.onDayClickListener!!.onDayClick(com.applandeo.materialcalendarview.EventDay(java.util.GregorianCalendar(picked.year, picked.monthValue - 1, picked.dayOfMonth)))
            assertEquals(53, shadowOf(calendar).resultCode)
            assertEquals(org.joda.time.LocalDate(picked.year, picked.monthValue, picked.dayOfMonth), shadowOf(calendar).resultIntent.getSerializableExtra("selected_day_key"))
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer slot confirmation, opened through the app's navigator as the newer booking screens would (nothing in the
     * build sends its params; `SlotConfirmationNavigator` starts the host) with a slot the newer booking holds at the stand-in: the host shows the held slot's address and time;
     * Confirm books the slot at the stand-in.
     */
    @Test
    fun theNewerConfirmationShowsTheHeldSlotAndConfirmBooksIt() {
        val store = Store.fromSeed()
        val backend = startBackend(store)
        try {
            signIn()
            val singleton = ((app as ShoppingApplication).appComponent as AppComponent).singletonCImpl
            val home = com.renmero.mobile.android.core.common.reference.DeliveryReference("addr-1")
            val address = com.renmero.mobile.android.core.common.domain.model.DeliveryAddress(
                com.renmero.mobile.android.core.common.reference.AddressReference("addr-1"), "1 High Street, Leeds, LS1 1AA", "Home", deliveryId = home,
            )
            val slotId = "${java.time.LocalDate.now(java.time.ZoneId.of("Europe/London")).plusDays(1)}T18:00"
            val response = singleton.slotBookingRepositoryProvider.get()
                .reserveSlot(home, com.renmero.mobile.android.core.common.reference.SlotReference(slotId), null, "GROCERY").blockingGet()
            val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            singleton.navigatorProvider.get().navigate(
                com.renmero.mobile.android.lib.slot.slotconfirm.navigation.SlotConfirmationParams(main, response, false, false, null, address),
            )
            val host = started(main, ".SlotHostActivity")
            val shown = settleUntil(host) { texts -> texts.any { "Tomorrow, 6:00 PM - 7:00 PM" in it } && host.findViewById<ViewGroup>(R.id.confirmButton)?.childCount == 1 }
            assertTrue(shown.toString(), listOf("Slot booked", "Tomorrow, 6:00 PM - 7:00 PM", "Slot booked placed order minimum: £25.00").all { text -> shown.any { text in it } })
            assertEquals(0, store.slotBookings(slotId))
            // Its header holds its layout once (the view's own and a second, empty copy above the title before).
            val headers = generateSequence(listOf<View>(host.window.decorView)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                .flatten().filterIsInstance<com.renmero.mobile.android.core.common.ui.view.SectionHeaderView>().toList()
            assertEquals(listOf(1), headers.map { it.childCount })
            // The Salt button is a Compose view: its click is its button's semantics action.
            val confirm = (host.findViewById<ViewGroup>(R.id.confirmButton).getChildAt(0) as ViewRootForTest).semanticsOwner
            confirm.getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            settleUntil(host) { store.slotBookings(slotId) == 1 }
            assertEquals(1, store.slotBookings(slotId))
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer slot picker (`feature/slotpicking/`), started as `SlotPickerLauncher` starts it for the signed-in user's
     * address: the stand-in's slots in the grid with their prices; a tapped slot is held for the user (`POST /v4/slot`),
     * and the basket then carries it.
     */
    @Test
    fun theNewerPickerShowsTheAddresssSlotsAndATappedSlotIsBooked() {
        val store = Store.fromSeed()
        val backend = startBackend(store)
        try {
            signIn()
            val singleton = ((app as ShoppingApplication).appComponent as AppComponent).singletonCImpl
            val address = com.renmero.mobile.android.core.common.domain.model.DeliveryAddress(
                com.renmero.mobile.android.core.common.reference.AddressReference("addr-1"), "1 High Street, Leeds, LS1 1AA", "Home",
                deliveryId = com.renmero.mobile.android.core.common.reference.DeliveryReference("addr-1"),
            )
            val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
            com.renmero.mobile.android.feature.slotpicking.navigation.SlotPickerLauncher().launchSlotPicker(
                main, address, com.renmero.mobile.android.core.common.domain.model.DeliveryMethod.HOME_DELIVERY,
                com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam(Intent()), com.renmero.mobile.android.core.common.ui.model.OrderEditParam(Intent()),
                null, com.renmero.mobile.android.core.service.analytics.PageId.HOME_DELIVERY_SLOTBOOKING,
            )
            val picker = started(main, "slotpicking.ui.SlotPickerActivity")
            val shown = settleUntil(picker) { "£5.50" in it }
            assertTrue(shown.toString(), listOf("1 High Street, Leeds, LS1 1AA", "£4.50", "£3.00", "£5.50").all { it in shown })
            // A touch on the flipper's next button pages on to the next three days.
            val label = java.time.format.DateTimeFormatter.ofPattern("EEE d MMM", java.util.Locale.UK)
            val dates = (0L..20).map { java.time.LocalDate.now().plusDays(it) }
            fun days(texts: List<String>) = texts.mapNotNull { text -> dates.firstOrNull { it.format(label) == text.substringBefore(",") } }.distinct()
            val next = picker.findViewById<View>(R.id.slotsFlipperButtonRight)
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
                android.view.MotionEvent.obtain(0, 0, action, next.width / 2f, next.height / 2f, 0).also { next.dispatchTouchEvent(it) }.recycle()
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(days(shown).map { it.plusDays(3) }, days(settleUntil(picker) { "£5.50" in it && days(it) != days(shown) }))
            clickText(picker, "£5.50")
            val basket = singleton.basketManagerProvider.get()
            settleUntil(picker) { basket.getCachedBasket()?.checkout?.fulfillment != null }
            val slot = basket.getCachedBasket()!!.checkout.fulfillment!!.slot as com.renmero.mobile.android.core.common.domain.model.Slot.Standard
            assertEquals(18, slot.timeWindow.startTime.hourOfDay)
        } finally {
            backend.stop()
        }
    }

    /** The newer booking screen, started by the app's navigator with `BookSlotParams` (as the checkout summary sends them): the channels' tabs and the address; a tapped address shows its slots; a tapped slot is held and the main screen shows home. */
    @Test
    fun theNewerBookingScreenShowsTheChannelsAndATappedAddresssSlots() {
        val backend = startBackend()
        try {
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            signIn()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            (app as ShoppingApplication).singletonComponent.navigatorProvider.get()
                .navigate(com.renmero.mobile.android.lib.slot.navigation.BookSlotParams(main, null, false, null))
            val booking = started(main, "slot.ui.BookSlotActivity")
            val owner = { (booking.findViewById<ViewGroup>(R.id.composeView).getChildAt(0) as ViewRootForTest).semanticsOwner }
            fun shown() = owner().getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
            fun tap(text: String) = owner().getAllSemanticsNodes(mergingEnabled = true).first { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
            }.config[SemanticsActions.OnClick].action!!()
            val channelsAndAddress = listOf("Home delivery", "Click and collect", "1 High Street, Leeds, LS1 1AA")
            settleUntil(booking) { booking.findViewById<ViewGroup>(R.id.composeView).childCount > 0 && channelsAndAddress.all { text -> shown().any { it.contains(text) } } }
            assertTrue(shown().toString(), channelsAndAddress.all { text -> shown().any { it.contains(text) } })
            tap("1 High Street, Leeds, LS1 1AA")
            settleUntil(booking) { shown().any { it.contains("£5.50") } }
            assertTrue(shown().toString(), listOf("8:00 AM - 9:00 AM", "£4.50", "£3.00", "£5.50").all { it in shown() })
            tap("£5.50")
            val home = started(booking, ".MainActivity") as MainActivity
            settleUntil(home) { home.navController.currentDestination?.id == R.id.home }
            assertEquals(R.id.home, home.navController.currentDestination?.id)
        } finally {
            backend.stop()
        }
    }

    /**
     * The carrier booking screen, started by the app's navigator with `BookSlotParams` as a carrier flow's checkout
     * summary sends them (a slot configuration by delivery method, a display variant other than the control group, so
     * `BookSlotNavigator` picks the carrier screen): the stand-in's slots for the user's address in the grid; a tapped
     * slot is held and the main screen shows home.
     */
    @Test
    fun theCarrierBookingScreenShowsTheAddresssSlotsAndATappedSlotIsHeld() {
        val backend = startBackend()
        var controller: org.robolectric.android.controller.ActivityController<out Activity>? = null
        try {
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            signIn()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Frames come as the clock moves (as AppLauncher has them): the screen's loader animates without end, so
            // idling the looper in the activity's setup would not end otherwise.
            org.robolectric.shadows.ShadowChoreographer.setPaused(true)
            val configuration = com.renmero.mobile.core.basket.domain.model.SlotConfiguration(
                com.renmero.mobile.core.basket.domain.model.SlotDisplayModeEnum.DELIVERY_METHOD,
                listOf(DeliveryChannelOverview(DeliveryMethod.HOME_DELIVERY, "Home delivery", "")),
            )
            (app as ShoppingApplication).singletonComponent.navigatorProvider.get().navigate(
                com.renmero.mobile.android.lib.slot.navigation.BookSlotParams(
                    main, null, false, configuration, com.renmero.mobile.core.basket.domain.model.SlotsUiDisplayVariant.INFINITE_LIST,
                ),
            )
            var intent: Intent? = null
            settleUntil(main) {
                intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("carriers.ui.CarrierBookSlotActivity") == true }
                intent != null
            }
            controller = Robolectric.buildActivity(com.renmero.mobile.android.feature.carriers.ui.CarrierBookSlotActivity::class.java, intent).setup()
            val booking = controller.get()
            val owner = { (booking.findViewById<ViewGroup>(R.id.composeView).getChildAt(0) as ViewRootForTest).semanticsOwner }
            fun shown() = owner().getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
            fun tap(text: String) = owner().getAllSemanticsNodes(mergingEnabled = true).first { node ->
                SemanticsActions.OnClick in node.config && (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it.contains(text) }
            }.config[SemanticsActions.OnClick].action!!()
            // The basket names no delivery address yet: the address sheet lists the user's addresses.
            val ok = app.getString(R.string.address_bottom_sheet_ok_button_text)
            settleUntil(booking) { booking.findViewById<ViewGroup>(R.id.composeView).childCount > 0 && ok in shown() && shown().any { it.contains("1 High Street") } }
            tap("1 High Street, Leeds, LS1 1AA")
            // OK hands on the address the sheet was last drawn with.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            tap(ok)
            settleUntil(booking) { shown().any { it.contains("£5.50") } }
            assertTrue(shown().toString(), listOf("8:00 AM - 9:00 AM", "£4.50", "£3.00", "£5.50").all { it in shown() })
            // An advert shown below the slots opens its link only when tapped.
            val grid = androidx.lifecycle.ViewModelProvider(booking as androidx.activity.ComponentActivity)[com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotViewModel::class.java]
            val advert = object : com.renmero.mobile.android.lib.advertisement.domain.model.Banner {
                override val name = "Offers"; override val id = "advert-offers"; override val altText = "Offers"; override val targetUri = "https://example.com/offers"
                override val placement = null; override val contentSource = null; override val segments = null; override val format = null; override val target = null
            }
            while (shadowOf(app).nextStartedActivity != null) Unit
            grid.onBannerShown(advert, null, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(null, shadowOf(app).nextStartedActivity)
            grid.onBannerClicked(advert, null, 0)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("https://example.com/offers", shadowOf(app).nextStartedActivity?.dataString)
            // Only an address not deliverable from the current region is refused, whether or not it is the default one.
            val list = androidx.lifecycle.ViewModelProvider(androidx.lifecycle.ViewModelStore(), booking.defaultViewModelProviderFactory, booking.defaultViewModelCreationExtras)[com.renmero.mobile.android.feature.carriers.ui.layouts.address.DeliveryAddressListViewModel::class.java]
            val refused = ArrayList<Any>()
            list.observeEvents(booking) { refused += it }
            fun address(default: Boolean, deliverable: Boolean) = DeliveryLocation(com.renmero.mobile.android.lib.address.domain.model.DeliveryLocationAddress(
                com.renmero.mobile.android.core.common.reference.AddressReference("addr-2"), "2 Park Row, Leeds, LS1 5AB", "Work", null, null, null, default,
                com.renmero.mobile.android.core.common.reference.DeliveryReference("addr-2"), deliverable), null, DeliveryMethod.HOME_DELIVERY)
            list.onDeliveryLocationClicked(address(default = false, deliverable = true), false, true, false)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<Any>(), refused)
            list.onDeliveryLocationClicked(address(default = true, deliverable = false), false, true, false)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListEvent.AddressSelectionError), refused)
            tap("£5.50")
            val home = started(booking, ".MainActivity") as MainActivity
            settleUntil(home) { home.navController.currentDestination?.id == R.id.home }
            assertEquals(R.id.home, home.navController.currentDestination?.id)
        } finally {
            // Its composition (and any loader's animation) ends with it, not in the next test's frames.
            controller?.pause()?.stop()?.destroy()
            backend.stop()
        }
    }

    /**
     * The newer channels screen (`feature/deliverychannel/`), opened as `SummaryEventObserver` opens it for a legacy
     * flow's `NavigateToSlots` (the shopping navigator with `DeliveryChannelParams`): the stand-in's channels as Compose
     * cards; Click and collect opens the collection points.
     */
    @Test
    fun theNewerChannelsScreenListsTheChannelsAndClickAndCollectOpensTheCollectionPoints() {
        val backend = startBackend()
        try {
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            signIn()
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            (app as ShoppingApplication).singletonComponent.navigatorProvider.get()
                .navigate(com.renmero.mobile.android.lib.slot.deliverychannel.navigation.DeliveryChannelParams(home, null))
            val channels = started(home, "deliverychannel.ui.DeliveryChannelActivity")
            val owner = { (channels.findViewById<ViewGroup>(R.id.composeView).getChildAt(0) as ViewRootForTest).semanticsOwner }
            fun shown() = owner().getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
                node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text }
            }
            // A card's title starts with its icon (inline content).
            settleUntil(channels) { (channels.findViewById<ViewGroup>(R.id.composeView).childCount > 0) && shown().any { it.endsWith("Click and collect") } }
            assertTrue(shown().toString(), listOf("Home delivery", "Delivered to your door", "Click and collect", "Collect from a store near you").all { text -> shown().any { it.endsWith(text) } })
            owner().getAllSemanticsNodes(mergingEnabled = true).first { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().any { it.text.endsWith("Click and collect") }
            }.config[SemanticsActions.OnClick].action!!()
            val points = started(channels, ".ClickAndCollectAddressActivity")
            assertTrue("Leeds Kirkstall" in settleUntil(points) { "Leeds Kirkstall" in it })
        } finally {
            backend.stop()
        }
    }

    /** The stand-in's clock runs 55 minutes behind: its hold runs out (by the hour) in five minutes, when the app warns. */
    @Test
    fun aHeldSlotNearItsCutoffShowsTheExpiryWarning() {
        val store = Store.fromSeed().apply { clock = Clock.offset(Clock.systemUTC(), Duration.ofMinutes(-55).minusSeconds(10)) }
        val backend = startBackend(store)
        try {
            signIn()
            bookCollection(open(Intent().setClassName(app, "com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity").putExtra("CheckoutWalk", false)), "£5.50")
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settleUntil(home) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val warning = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(warning.toString(), app.getString(R.string.alert_your_delivery_slot_expire_title) in warning)
            assertTrue(warning.toString(), app.getString(R.string.alert_your_delivery_slot_expire_description) in warning)
        } finally {
            backend.stop()
        }
    }
    /** A slot held by the newer booking as the stand-in's clock runs 65 minutes behind: the newer booking screen warns of its passed cut-off. */
    @Test
    fun aHeldSlotPastItsCutoffWarnsOnANewerScreen() {
        val warning = newerBookingScreenWarning(Duration.ofMinutes(65).plusSeconds(10))
        val shown = texts(warning!!.window!!.decorView)
        assertTrue(shown.toString(), listOf(app.getString(R.string.cutoff_slot_warning_title), app.getString(R.string.cutoff_slot_warning_message)).all { it in shown })
    }

    /** A slot held by the newer booking whose hold ends in three minutes: the newer booking screen warns before the cut-off. */
    @Test
    fun aHeldSlotNearItsCutoffWarnsOnANewerScreen() {
        assertTrue(newerBookingScreenWarning(Duration.ofMinutes(57))?.isShowing == true)
    }

    /** The newer booking screen over a slot the newer booking holds, as the stand-in's clock runs [behind]: its cut-off warning once shown (null if none). */
    private fun newerBookingScreenWarning(behind: Duration): android.app.Dialog? {
        val store = Store.fromSeed().apply { clock = Clock.offset(Clock.systemUTC(), behind.negated()) }
        val backend = startBackend(store)
        try {
            com.renmero.mobile.android.queueComposesMainDispatcherAgain()
            signIn()
            val singleton = ((app as ShoppingApplication).appComponent as AppComponent).singletonCImpl
            val slotId = "${java.time.LocalDate.now(java.time.ZoneId.of("Europe/London")).plusDays(1)}T18:00"
            singleton.slotBookingRepositoryProvider.get().reserveSlot(com.renmero.mobile.android.core.common.reference.DeliveryReference("addr-1"), com.renmero.mobile.android.core.common.reference.SlotReference(slotId), null, "GROCERY").blockingGet()
            singleton.basketManagerProvider.get().refreshBasket()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            (app as ShoppingApplication).singletonComponent.navigatorProvider.get()
                .navigate(com.renmero.mobile.android.lib.slot.navigation.BookSlotParams(main, null, false, null))
            val booking = started(main, "slot.ui.BookSlotActivity") as androidx.fragment.app.FragmentActivity
            fun warning() = (booking.supportFragmentManager.findFragmentByTag("warner_dialog") as? androidx.fragment.app.DialogFragment)?.dialog
            settleUntil(booking) { warning()?.isShowing == true }
            return warning()
        } finally {
            backend.stop()
        }
    }

    /**
     * An order in edit, its new slot in a window that starts two minutes short of the lead time from now: the edit's
     * cut-off (the slot's) passed two minutes ago, and the app warns that the slot has expired.
     */
    @Test
    fun anOrderInEditPastItsSlotsCutoffWarnsThatTheSlotHasExpired() {
        val store = Store.fromSeed()
        val backend = startBackend(store)
        try {
            signIn()
            val singleton = ((app as ShoppingApplication).appComponent as AppComponent).singletonCImpl
            singleton.basketPresenter2Provider.get().startOrderEdit(OrderReference("700111222")).blockingGet()
            val start = java.time.ZonedDateTime.now(java.time.ZoneId.of("Europe/London")).plusHours(2).minusMinutes(2).truncatedTo(java.time.temporal.ChronoUnit.MINUTES)
            store.slotCalendar().getAsJsonArray("windows").add(com.google.gson.JsonParser.parseString("""{"start": "${start.toLocalTime()}", "end": "${start.toLocalTime().plusMinutes(1)}", "price": "1.00", "capacity": 3}"""))
            // Booked ten minutes back, when the slot was still bookable.
            store.clock = Clock.offset(Clock.systemUTC(), Duration.ofMinutes(-10))
            val slots = singleton.slotApiProvider.get()
            val hold = slots.createSlot(BookSlotRequestDto(AddressReference("cnc-1"), SlotReference(start.toLocalDateTime().toString()))).blockingGet()
            slots.confirmSlotChange(BookSlotConfirmRequestDto(hold.token!!)).blockingAwait()
            store.clock = Clock.systemUTC()
            val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            singleton.basketPresenter2Provider.get().reloadBasket()
            settleUntil(home) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val warning = texts(ShadowDialog.getLatestDialog().window!!.decorView)
            assertTrue(warning.toString(), app.getString(R.string.alert_expiry_slot_title) in warning)
        } finally {
            backend.stop()
        }
    }
    /** Every slot is taken by others while the picker shows them: the tap is refused, nothing is booked, the calendar has no day. */
    @Test
    fun slotsTakenMeanwhileAreRefusedWithTheBookingFailure() {
        val store = Store.fromSeed()
        val backend = startBackend(store)
        try {
            signIn()
            val picker = collectionPicker()
            settleUntil(picker) { "£5.50" in it }
            val today = java.time.LocalDate.now(store.clock.withZone(java.time.ZoneId.of(store.slotCalendar().get("zone").asString)))
            for (day in 0L..store.slotCalendar().get("bookableDays").asLong) {
                store.slotCalendar().getAsJsonArray("windows").forEach { store.changeSlotBookings("${today.plusDays(day)}T${it.asJsonObject.get("start").asString}", 3) }
            }
            clickText(picker, "£5.50")
            val failed = app.getString(R.string.slot_booking_slots_error_failed_book_slot)
            assertTrue(settleUntil(picker) { failed in it }.toString(), failed in texts(picker.window.decorView))
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className?.endsWith(".SlotBookingConfirmationActivity") == true })
            // With every slot taken the calendar has no day to offer.
            picker.findViewById<View>(R.id.navigation_bar_calendar_button).performClick()
            val none = app.getString(R.string.slot_booking_calendar_error_failed)
            assertTrue(none in settleUntil(started(picker, ".SlotBookingCalendarActivity")) { none in it })
        } finally {
            backend.stop()
        }
    }

    /** The account settings' delivery pass row opens the pass settings with the user's pass card; its action, the address search. */
    @Test
    fun theAccountSettingsDeliveryPassRowOpensThePassSettings() {
        val backend = startBackend()
        try {
            val main = com.renmero.mobile.android.signedInAccountTab(app as ShoppingApplication)
            // The sign-in's feature sync is not awaited: the delivery pass row needs its flag.
            (app as ShoppingApplication).singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            (app as ShoppingApplication).singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            com.renmero.mobile.android.clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            com.renmero.mobile.android.clickText(main, app.getString(R.string.settings_account_delivery_pass))
            val settings = started(main, ".DeliveryPassSettingsActivity")
            val shown = settleUntil(settings) { "Delivery pass landing plan length and charge: 12 months, £7.99" in it }
            assertTrue(shown.toString(), "on orders over £40" in shown && "Paid monthly" in shown && shown.any { "Free delivery, on orders over £40" in it })
            // Its action updates the pass's address: the address search opens.
            val button = (settings.findViewById<ViewGroup>(R.id.button).getChildAt(0) as ViewRootForTest).semanticsOwner
            button.getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            var search: Intent? = null
            settleUntil(settings) { search = search ?: shadowOf(app).nextStartedActivity; search != null }
            assertEquals("com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity", search?.component?.className)
        } finally {
            backend.stop()
        }
    }

    /** The pass settings opened while the server can't be reached show the connection error; its retry, once reachable, the pass. */
    @Test
    fun thePassSettingsShowTheLoadErrorAndItsRetryLoadsThePass() {
        val store = Store.fromSeed()
        var backend = startBackend(store)
        try {
            val main = com.renmero.mobile.android.signedInAccountTab(app as ShoppingApplication)
            (app as ShoppingApplication).singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            (app as ShoppingApplication).singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            com.renmero.mobile.android.clickText(main, app.getString(R.string.lib_settings_item_account_settings))
            backend.stop()
            com.renmero.mobile.android.clickText(main, app.getString(R.string.settings_account_delivery_pass))
            val settings = started(main, ".DeliveryPassSettingsActivity")
            val error = settleUntil(settings) { app.getString(R.string.error_message_internet) in it }
            assertTrue(error.toString(), app.getString(R.string.error_message_internet) in error)
            backend = startBackend(store)
            val retry = (settings.findViewById<ViewGroup>(R.id.emptyOrErrorStateButton).getChildAt(0) as ViewRootForTest).semanticsOwner
            retry.getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            val shown = settleUntil(settings) { "Delivery pass landing plan length and charge: 12 months, £7.99" in it }
            assertTrue(shown.toString(), "Delivery pass landing plan length and charge: 12 months, £7.99" in shown && app.getString(R.string.error_message_internet) !in shown)
        } finally {
            backend.stop()
        }
    }

    /** The delivery pass settings' state: none while signed out (the stand-in refuses), the user's renewing pass with its plan once signed in. */
    @Test
    fun theDeliveryPassSettingsStateIsTheSignedInUsersPass() {
        val backend = startBackend()
        try {
            val c = (app as ShoppingApplication).singletonComponent
            val status = GetDeliveryPassStatusUseCase(c.subscriptionsRepositoryProvider.get(), c.isFeatureEnabledUseCaseImplProvider.get(), app.resources, c.moneyPresentationFormatterProvider.get(), ErrorMessageProvider(app.resources))
            val flags = c.isFeatureEnabledUseCaseImplProvider.get()
            // The features come from the stand-in after the start.
            for (i in 0 until 400) if (!flags.isEnabled(FeatureFlag.DELIVERY_PASS)) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            val signedOut = runBlocking { status() }
            assertTrue(signedOut.toString(), signedOut.exceptionOrNull() is GetDeliveryPassStatusUseCase.DeliveryPassError.Specific)
            signIn()
            val state = DeliveryPassViewMapper().mapSettingsState(runBlocking { status() }.getOrThrow()) as DeliveryPassSettingsState.AutoRenewablePass
            assertEquals("https://shop.example/delivery-pass/manage", state.manageSubscriptionLink)
            assertTrue(state.message, state.message.contains("Free delivery, on orders over £40"))
            assertEquals(CardDetails("Delivery pass landing plan length and charge: 12 months, £7.99", "on orders over £40", "Paid monthly"), state.cardDetails)
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer booking's address sheet (`AddressSelectionBottomSheet`; only the out booking screens compose it), given
     * an address list as they would: it lists the addresses, and OK hands the tapped one to the callback.
     */
    @Test
    fun theNewerAddressSheetListsTheAddressesAndOkHandsOnTheTappedOne() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val picked = ArrayList<DeliveryLocation>()
            val callback = object : DeliveryAddressListCallback {
                override fun onDeliveryLocationClicked(location: DeliveryLocation, isSelected: Boolean, showSelection: Boolean, isCurrent: Boolean) {
                    picked += location
                }
                override fun onRetryClicked() = Unit
                override fun onChangeAddressClicked() = Unit
                override fun onAddNewAddressClicked() = Unit
            }
            val screen = ComposeView(activity).apply {
                setContent { SaltTheme { AddressSelectionBottomSheet(addressList = Resource.Success(previewAddresses(2)), currentSelectedAddress = null, deliveryChannelCallback = callback) } }
            }
            activity.setContentView(screen)
            fun nodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
                screen.getChildAt(0)?.requestLayout()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                return (screen.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
            }
            fun shown() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            fun click(text: String) = nodes().first { node ->
                SemanticsActions.OnClick in node.config && (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
            }.config[SemanticsActions.OnClick].action!!()
            val second = "Example Trading Ltd, 2 Sample Square, Sampletown, AB1 2CD, United Kingdom, Example 2"
            val ok = app.getString(R.string.address_bottom_sheet_ok_button_text)
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && !(second in shown() && ok in shown())) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(shown().toString(), second in shown() && shown().any { it.endsWith("Example 1") })
            click(second)
            click(ok)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("Example 2"), picked.map { it.deliveryLocationAddress.name })
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer booking screen's content (`BookSlotContent`; only the out `BookSlotActivity` composes it), given the
     * channels and the delivery tab's address list as the activity would: it shows the channels' tabs and the addresses,
     * and a tapped address goes to the delivery channel's callback.
     */
    @Test
    fun theNewerBookingContentShowsTheChannelsAndAddressesAndHandsOnATappedAddress() {
        val backend = startBackend()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val picked = ArrayList<Pair<String?, Boolean>>()
            val callback = object : DeliveryAddressListCallback {
                override fun onDeliveryLocationClicked(location: DeliveryLocation, isSelected: Boolean, showSelection: Boolean, isCurrent: Boolean) {
                    picked += location.deliveryLocationAddress.name to isCurrent
                }
                override fun onRetryClicked() = Unit
                override fun onChangeAddressClicked() = Unit
                override fun onAddNewAddressClicked() = Unit
            }
            fun <T> none(type: Class<T>): T = type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
            val home = DeliveryChannelOverview(DeliveryMethod.HOME_DELIVERY, "Home delivery", "")
            val channels = DeliveryChannel(listOf(home, DeliveryChannelOverview(DeliveryMethod.CUSTOMER_COLLECTION, "Click and collect", "")), null)
            val grid = none(com.renmero.mobile.android.feature.slot.ui.slot.GridSlotContentCallbacks::class.java)
            val booking = none(com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingCallbacks::class.java)
            val screen = ComposeView(activity).apply {
                setContent {
                    SaltTheme {
                        BookSlotContent(
                            BookSlotViewState(deliveryChannel = Resource.Success(channels), selectedChannel = home),
                            com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListViewState(resource = Resource.Success(previewAddresses(2))),
                            null, null, null, 0, {}, {}, {}, callback,
                            none(com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListCallback::class.java),
                            grid, grid, booking, booking, {}, {}, {}, {}, HorizontalBannerCallbacks.empty, {},
                        )
                    }
                }
            }
            activity.setContentView(screen)
            fun nodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
                screen.getChildAt(0)?.requestLayout()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                return (screen.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
            }
            fun shown() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && "Example 2" !in shown()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue(shown().toString(), listOf("Home delivery", "Click and collect", "Example 1", "Example 2").all { it in shown() })
            nodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == "Example 2" } }
                .config[SemanticsActions.OnClick].action!!()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("Example 2" to false), picked)
        } finally {
            backend.stop()
        }
    }
}
