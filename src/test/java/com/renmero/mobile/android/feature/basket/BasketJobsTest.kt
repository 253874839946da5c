/*
 * Drives the app's basket sheets end to end: each test starts a backend with withBackend, fills
 * the basket through the basket manager, opens MainActivity and shows a sheet straight on its
 * fragment manager. Compose sheets are read through the unmerged semantics tree of the latest
 * dialog's window, and are also clicked through it, while the abandoned basket settings dialog is
 * driven through its views. Asynchronous work is awaited with idleUntil, which advances the main
 * looper and sleeps so that background threads can finish. The split checks build
 * ShouldShowSplitDialogUseCase by hand over the cart that the repository returns.
 */
package com.renmero.mobile.android.feature.basket

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.feature.basket.navigation.ShowUnavailableItemsDialogImpl
import com.renmero.mobile.android.feature.basket.ui.BasketFragment
import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ShouldShowSplitDialogUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ShowSplitDialogResult
import com.renmero.mobile.android.feature.basket.ui.mapper.CheckoutGroupsMapper
import com.renmero.mobile.android.feature.basket.ui.mapper.ProductToOrderItemUiModelMapper
import com.renmero.mobile.android.feature.basket.ui.mapper.SlotPresentationMapper
import com.renmero.mobile.android.feature.basket.ui.split.MultipleDeliveriesDialog
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.core.basket.domain.model.Cart
import kotlinx.coroutines.runBlocking
import com.renmero.mobile.android.feature.basket.ui.split.model.MultipleDeliveriesUIState
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment
import com.renmero.mobile.android.feature.unavailableproducts.UnavailableProductsBottomSheetDialogFragment
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem
import com.renmero.mobile.core.basket.domain.model.UnavailableItemReason
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The basket's other screens over the stand-in's basket: the unavailable products sheet lists the lines the stock
 * can't fill and takes the missing units out; the removed items sheet lists the items an order edit could not keep; the abandoned basket settings keep the values chosen; the multiple
 * deliveries sheet shows each delivery of the basket with its items.
 */
// The unavailable products sheet handles its events in its composition, which this host stopped recomposing when the
// class's other sheets had been shown before it: its test runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BasketJobsTest {

    /**
     * Robolectric builds a new application for each test, so no stored preferences or basket carry
     * over from one test to the next.
     */
    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    /**
     * A getter, so each use reads the component of the current application rather than one
     * captured at construction.
     */
    private val singleton get() = (app.appComponent as AppComponent).singletonCImpl
    /**
     * Also a getter: every helper reaches the manager through the current component.
     */
    private val basketManager get() = singleton.basketManagerProvider.get()

    /** The caller's basket as the cart API gives it: its lines in their deliveries. */
    private fun cart(): Cart = (runBlocking { singleton.basketRepositoryProvider.get().getCart() } as Result.Success).data

    /** The split basket's check whether to open the multiple deliveries sheet, on the app's preferences and mappers. */
    private fun shouldShowSplitDialog(): ShouldShowSplitDialogUseCase {
        // The sheet's deliveries hold no product cards: no implementation of the card mapper is built yet.
        val noCards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductUiMapper::class.java)) { _, _, _ -> throw UnsupportedOperationException() } as ProductUiMapper
        // Slot texts use the app's date formatter and carrier slot mapper from the component.
        val slots = SlotPresentationMapper(app, singleton.dateAndTimePresentationFormatterProvider.get(), singleton.carriersTimeSlotMapperProvider.get())
        // Every collaborator except the card mapper is the one the component provides.
        val mapper = CheckoutGroupsMapper(
            singleton.getSummaryWidgetContentFromCartUseCaseImplProvider.get(), singleton.moneyPresentationFormatterProvider.get(), noCards,
            ProductToOrderItemUiModelMapper(singleton.imageUrlProviderProvider.get(), app.resources), slots, app.resources
        )
        // Reads the preference that records whether the sheet was already shown; the split test
        // sets it through the component to check the second answer.
        return ShouldShowSplitDialogUseCase(singleton.basketPreferenceRepositoryProvider.get(), mapper)
    }

    /**
     * Blocks until the update completes, so the backend's basket holds the line before the next
     * step runs.
     */
    private fun add(productId: String, quantity: Int) {
        basketManager.addProductsAsync(UUID.randomUUID(), arrayListOf(BasketUpdateDto(RetailerProductReference(productId), quantity)), false).blockingGet()
    }

    /**
     * Gives 0 when there is no current basket or when the product has no line in it, so a removed
     * line and an absent one read the same.
     */
    private fun quantity(productId: String) = basketManager.currentBasket?.items.orEmpty().firstOrNull { it.retailerProductId.value == productId }?.quantity ?: 0

    /**
     * Walks the view tree depth first. Each Compose root gives its whole semantics tree unmerged,
     * so every text is its own node, while plain views add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Throws when no dialog has been shown, because the window of a null dialog is dereferenced;
     * callers check for a dialog first where that can happen.
     */
    private fun dialogTexts(): List<String> =
        nodes(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Same walk as dialogTexts, but collects content descriptions, which for these sheets carry
     * product names set on images.
     */
    private fun contentDescriptions(): List<String> =
        nodes(ShadowDialog.getLatestDialog().window!!.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * Polls for up to 20 seconds of wall time.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !condition()) {
            // Each pass advances the main looper's clock by 100 ms so posted and delayed tasks
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A real pause that lets RxJava and coroutine threads answer before the next check.
            Thread.sleep(50)
        }
        // On failure the message also lists the latest dialog's texts, or null if no dialog was
        // shown.
        assertTrue(what + ": " + (ShadowDialog.getLatestDialog()?.let { dialogTexts() }), condition())
    }

    /**
     * Clicks what a user would tap for a label, even when the text itself has no click action.
     */
    private fun clickInDialog(text: String) {
        // Takes the last matching node, the deepest one in traversal order, and throws when no
        // node has the text.
        var node = nodes(ShadowDialog.getLatestDialog().window!!.decorView).last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        // Climbs to the nearest ancestor with a click action; a text without a clickable ancestor
        // ends in a null-pointer failure at the root.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    /**
     * Stops the backend even when the test body throws, so the next test can start its own.
     */
    private fun <T> withBackend(test: () -> T): T {
        val backend = startBackend()
        // Returns the body's value so that tests written as expression bodies still work.
        try {
            return test()
        } finally {
            backend.stop()
        }
    }

    /**
     * Starts MainActivity from the launcher intent; setup() runs it through create, start and
     * resume before it is returned.
     */
    private fun openApp() = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    /** Shows the unavailable products sheet of the basket as the checkout summary does; gives the result it hands back. */
    private fun showUnavailableProducts(activity: MainActivity): () -> Int? {
        // The checkout summary that shows the sheet has reported its page view.
        (app.appComponent as AppComponent).singletonCImpl.pageViewEventReporterHelperProvider.get().createPageViewId(object : PageViewEventProvider {
            // Registers a page view under ORDER_SUMMARY before the sheet opens.
            override fun providePageViewEvent() = PageViewEvent(PageId.ORDER_SUMMARY)
        })
        // Stays null until the sheet posts its result, which is how the tests tell that the sheet
        // has not finished.
        var result: Int? = null
        // Bound to the activity's lifecycle, so the result is delivered while the activity is
        // resumed.
        activity.supportFragmentManager.setFragmentResultListener(UnavailableProductsBottomSheetDialogFragment.RESULT_KEY, activity) { _, bundle ->
            result = bundle.getInt(UnavailableProductsBottomSheetDialogFragment.RESULT_BUNDLE_KEY)
        }
        // Opened with cartRestriction set to true, and shown on the activity's own fragment
        // manager.
        UnavailableProductsBottomSheetDialogFragment().apply { arguments = bundleOf("cartRestriction" to true) }
            .show(activity.supportFragmentManager, "UnavailableProductsBottomSheetDialogFragment")
        // Returns a reader rather than a value, because the result arrives later on the main
        // looper.
        return { result }
    }

    /** The lines of the basket as the Basket tab shows them. */
    private fun basketTabLines(activity: MainActivity): List<ProductItem> {
        // Selecting the menu item makes the bottom navigation open the Basket tab.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.basket
        // The Basket fragment may sit inside a host fragment, so child managers are searched
        // recursively.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        // Empty until the tab exists, its state is a success and the basket has items or is being
        // edited.
        val lines = {
            val tab = all(activity.supportFragmentManager.fragments).filterIsInstance<BasketFragment>().firstOrNull()
            ((tab?.viewModel?.viewStateLiveData?.value as? Resource.Success<BasketViewState>)?.data?.basket as? BasketViewState.Basket.WithItemsOrEditing)?.allItems.orEmpty()
        }
        // Waits for the tab's view model to load the basket from the backend.
        idleUntil("the basket's lines") { lines().isNotEmpty() }
        // Sorted by product id, so callers get a stable order.
        return lines().sortedBy { it.retailerProductId.value }
    }

    /**
     * Removal sets the basket to what the stock can fill; eggs go from 3 to 2, sweetcorn from 1 to
     * 0, and milk stays at 1.
     */
    @Test
    fun aBasketShortOfStockShowsItsUnavailableProductsWhoseRemovalTakesTheMissingUnitsOut() = withBackend {
        // The stand-in's stock: 2 packs of eggs, no sweetcorn; milk has no limit.
        add("1002", 3)
        // One sweetcorn, which the backend has none of.
        add("1007", 1)
        // Milk, which is never short and so must not be listed.
        add("1001", 1)
        // Shown on a freshly opened app, so the result is read before any other sheet has been
        // shown.
        val result = showUnavailableProducts(openApp())

        // Read from resources so the expected label follows the build's strings.
        val remove = app.getString(R.string.unavailable_products_button_remove_products)
        // Waits until the sheet is composed with both short lines and its button, and has not yet
        // answered.
        idleUntil("the lines short of stock") { result() == null && ShadowDialog.getLatestDialog() != null && dialogTexts().let { "Free Range Eggs 12 Pack" in it && "Sweetcorn 500g" in it && remove in it } }
        assertTrue(dialogTexts().toString(), "Semi Skimmed Milk 4 Pints" !in dialogTexts())
        // Eggs short of stock are limited, sweetcorn without stock is out of stock.
        assertEquals(
            listOf(app.getString(R.string.order_details_unavailable_items_temporarily_unavailable), app.getString(R.string.order_details_unavailable_items_out_of_stock)),
            dialogTexts().filter { it.startsWith("Order details unavailable items") },
        )

        // Clicking the label reaches the button's click action through clickInDialog.
        clickInDialog(remove)
        idleUntil("the missing units taken out") { result() != null }
        // The sheet posts this integer under its result key.
        assertEquals(4, result())
        assertEquals(listOf(2, 0, 1), listOf(quantity("1002"), quantity("1007"), quantity("1001")))
    }

    /**
     * Shows the removed items sheet with the eggs line as the basket tab holds it, then waits for
     * its dismissal result.
     */
    @Test
    fun theRemovedItemsSheetListsTheItemsTheBasketCouldNotKeepAndContinues() = withBackend {
        add("1002", 3)
        val activity = openApp()
        // A single line, since only eggs were added.
        val eggs = basketTabLines(activity).single()
        var continued = false
        // The sheet reports Continue under this fragment result key.
        activity.supportFragmentManager.setFragmentResultListener("unavailable_item_dialog_dismissed", activity) { _, _ -> continued = true }
        ShowUnavailableItemsDialogImpl().show(activity.supportFragmentManager, listOf(CartUnavailableItem(eggs, 1, UnavailableItemReason.LIMITED_AVAILABILITY)))
        // Runs the pending main-looper work that composes the sheet.
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet must show its title, the product name and the out of stock label.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf(app.getString(R.string.basket_screen_removed_products_title), "Free Range Eggs 12 Pack", app.getString(R.string.order_details_unavailable_items_out_of_stock))))
        clickInDialog(app.getString(R.string.all_continue))
        idleUntil("the sheet continued") { continued }
    }

    /**
     * The dialog's radio groups and fields write the order limit and fire time, and reopening
     * reads them back.
     */
    @Test
    fun theAbandonedBasketSettingsKeepTheValuesChosenAndShowThemAgain() = withBackend {
        val activity = openApp()
        val preferences = (app.appComponent as AppComponent).singletonCImpl.preferenceStoreProvider.get()
        // Each call shows a new dialog fragment and takes the newest dialog, so a reopened dialog
        // reads only what was stored.
        fun open(): AlertDialog {
            AbandonedBasketConfigDialogFragment().show(activity.supportFragmentManager, "Config")
            shadowOf(Looper.getMainLooper()).idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }

        var dialog = open()
        // On a first open, with nothing stored, both groups start on their none option.
        assertTrue(dialog.findViewById<RadioButton>(R.id.none_region)!!.isChecked && dialog.findViewById<RadioButton>(R.id.none_currency)!!.isChecked)
        dialog.findViewById<RadioButton>(R.id.input_text_region)!!.isChecked = true
        // Typing 2 into the region field becomes the order limit.
        dialog.findViewById<EditText>(R.id.custom_region)!!.setText("2")
        dialog.findViewById<RadioButton>(R.id.int_currency)!!.isChecked = true
        // The integer field starts filled with 123 before anything is typed.
        assertEquals("123", dialog.findViewById<EditText>(R.id.custom_int_currency)!!.text.toString())
        dialog.findViewById<EditText>(R.id.custom_int_currency)!!.setText("45")
        // The positive button stores the choices, and idling lets its handler finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Basket life stays null because no option for it was chosen.
        assertEquals(listOf("2", "45", null), listOf(preferences.abandonedBasketOrderLimit, preferences.abandonedBasketFireTime, preferences.abandonedBasketBasketLife))

        dialog = open()
        // Reopening restores the chosen options and the typed value from the stored preferences.
        assertTrue(dialog.findViewById<RadioButton>(R.id.input_text_region)!!.isChecked && dialog.findViewById<RadioButton>(R.id.int_currency)!!.isChecked)
        assertEquals("45", dialog.findViewById<EditText>(R.id.custom_int_currency)!!.text.toString())
        // Cancel keeps what was stored.
        dialog.findViewById<RadioButton>(R.id.none_region)!!.isChecked = true
        // Cancel is clicked after switching to none, and the stored limit must stay 2.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals("2", preferences.abandonedBasketOrderLimit)
    }

    /**
     * Builds the sheet's deliveries with the real split check, then shows the sheet as the split
     * basket would.
     */
    @Test
    fun theMultipleDeliveriesSheetShowsEachDeliveryWithItsItemsUntilDismissed() = withBackend {
        // Milk and peas go to different deliveries, which makes the split check return Show.
        add("1001", 2)
        add("1006", 1)
        val activity = openApp()
        // The cast throws if the check answers DontShow, which would fail the test early.
        val deliveries = (shouldShowSplitDialog().execute(cart().checkoutGroups) as ShowSplitDialogResult.Show).deliveriesGroups
        // As the split basket opens it (BasketSplitFragment's OpenMultipleDeliveriesDialog).
        val sheet = MultipleDeliveriesDialog().apply { arguments = bundleOf("data" to MultipleDeliveriesUIState(ArrayList(deliveries))) }
        // Shown on the activity's fragment manager under the same tag the split basket uses.
        sheet.show(activity.supportFragmentManager, "MultipleDeliveriesDialogTag")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialogTexts().toString(), app.getString(R.string.split_deliveries_title) in dialogTexts())
        // Each delivery's group name appears in some text.
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains("Frozen") } && dialogTexts().any { it.contains("Groceries") })
        // The filter keeps the traversal order, so peas are expected before milk.
        assertEquals(listOf("Garden Peas 900g", "Semi Skimmed Milk 4 Pints"), contentDescriptions().filter { it == "Garden Peas 900g" || it == "Semi Skimmed Milk 4 Pints" })
        // The dismiss label's clickable ancestor closes the sheet.
        clickInDialog(app.getString(R.string.basket_split_dismiss))
        shadowOf(Looper.getMainLooper()).idle()
        // Passes whether the fragment dropped its dialog or only hid it.
        assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
    }

    /**
     * The check answers Show only when the cart has more than one delivery and the sheet has not
     * been marked as shown.
     */
    @Test
    fun theSplitBasketOpensTheMultipleDeliveriesSheetOnceAndOnlyForLinesInMoreThanOneDelivery() = withBackend {
        // Milk and a second groceries line stay in one delivery, so the check answers DontShow.
        add("1001", 2)
        add("1003", 1)
        assertEquals(ShowSplitDialogResult.DontShow, shouldShowSplitDialog().execute(cart().checkoutGroups))

        // Three frozen units add a second delivery.
        add("1006", 3)
        val deliveries = (shouldShowSplitDialog().execute(cart().checkoutGroups) as ShowSplitDialogResult.Show).deliveriesGroups
        // Groceries counts 3 as 2 milk plus 1 of product 1003, Frozen counts its 3 units, and the
        // groups come Frozen first.
        assertEquals(listOf("Frozen" to 3, "Groceries" to 3), deliveries.map { it.groupDisplayName to it.itemsQuantity })
        // Each group lists its own lines, and groceries keeps the order in which they were added.
        assertEquals(listOf(listOf("1006"), listOf("1001", "1003")), deliveries.map { group -> group.items.map { it.retailerProductId.value } })

        // Marks the sheet as shown, as the split basket does once the sheet has opened.
        singleton.setBasketSplitDialogWasShownUseCaseImplProvider.get()(true)
        // Even with two deliveries, the stored flag makes the check answer DontShow.
        assertEquals(ShowSplitDialogResult.DontShow, shouldShowSplitDialog().execute(cart().checkoutGroups))
    }
}
