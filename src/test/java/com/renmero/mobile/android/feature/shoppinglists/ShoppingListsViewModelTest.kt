/*
 * Checks the shopping lists view model under Robolectric against an in-memory repository, while
 * analytics and the basket manager come from the application's real Hilt singleton graph. Each
 * test builds a model through viewModel, which also runs the main looper until the first load
 * settles. It then drives the model with list action events or clicks and runs the looper again
 * with idle before reading state and events. Flags and lists on the fake repository are changed
 * between steps to switch a reload or a basket call between success and failure.
 */
package com.renmero.mobile.android.feature.shoppinglists

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.BasicShoppingListInfo
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.CreateShoppingListResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListActionEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingList
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshBasketUseCaseImpl
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel.ShoppingListsEvent
import com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsViewModel.ShoppingListsState
import com.renmero.mobile.android.feature.shoppinglists.usecase.AddListToBasketUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.GetListsUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.ObserveListActionsUseCase
import com.renmero.mobile.android.lib.shoppinglists.data.ShoppingListsRepository
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.core.basket.data.BasketManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.joda.money.Money
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

/** The rules of the shopping lists tab's view model: its states, the list actions it follows, a list into the basket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ShoppingListsViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()

    /** Lists kept in memory; a list goes into the basket whole (the missing items: ShoppingListsMissingItemsTest). */
    private class Lists(var lists: List<ShoppingList>, var failing: Boolean = false) : ShoppingListsRepository {
        // There is no replay, so an event emitted before the model subscribes is dropped; the
        // buffer lets tryEmit succeed while the subscriber has not yet taken the event.
        val actions = MutableSharedFlow<ListActionEvent>(extraBufferCapacity = 4)
        override fun observeShoppingLists(): Flow<ListUpdateEvent> = emptyFlow()
        override fun observeBasicShoppingLists(): Flow<ListActionEvent> = actions
        // Throwing here is what the Error state test depends on.
        override suspend fun fetchShoppingLists(): List<ShoppingList> = if (failing) throw IllegalStateException("offline") else lists
        // first throws NoSuchElementException when no list has the id.
        override suspend fun fetchShoppingList(listId: ListReference) = lists.first { it.id == listId }
        override suspend fun fetchBasicShoppingListsIncludingProduct(productId: RetailerProductReference): List<BasicShoppingListInfo> = emptyList()
        override suspend fun addProductToList(listId: ListReference, productId: RetailerProductReference) = Unit
        override suspend fun removeProductFromList(listId: ListReference, productId: RetailerProductReference) = Unit
        override suspend fun addListToBasket(analyticsSourceId: UUID?, listId: ListReference): AddShoppingListToBasketResult {
            if (failing) throw IllegalStateException("offline")
            val list = lists.first { it.id == listId }
            // Reports every product as added and none as missing.
            return AddShoppingListToBasketResult(list.productCount, list.productCount, emptyList())
        }
        override suspend fun deleteList(listId: ListReference) = Unit
        // Creation is not exercised through this call; the tests add a list to lists and emit a
        // Create event instead.
        override suspend fun createShoppingList(name: String, products: List<RetailerProductReference>): CreateShoppingListResult = throw UnsupportedOperationException()
        override suspend fun renameShoppingList(listId: ListReference, newName: String) = Unit
        override fun getMaxListsCount(): Int? = 10
    }

    /**
     * DateTime.now() gives each call a new timestamp, so state comparisons reuse the same list
     * instances instead of building equal-looking lists twice.
     */
    private fun list(id: String, name: String, products: Int, withTaxes: Boolean = false) = ShoppingList(
        ListReference(id), name, products, 0, Money.parse("GBP 4.00"), if (withTaxes) Money.parse("GBP 4.80") else null,
        DateTime.now(), emptyList(), emptyList(), null, null,
    )

    @Before
    fun initialiseWorkManager() {
        // The analytics queue their uploads with WorkManager, which the application leaves to be initialised.
        // WorkManager stays initialised across the tests of one run.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
    }

    private fun viewModel(lists: Lists): ShoppingListsViewModel {
        // The cast reaches the generated component's providers, so the model gets the same
        // analytics and basket manager instances as the application.
        val graph = app.singletonComponent as com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
        // The lambda returns an empty flow, so that dependency emits nothing during these tests.
        return ShoppingListsViewModel(
            graph.analyticsManagerProvider.get() as AnalyticsManager,
            GetListsUseCase(lists),
            AddListToBasketUseCase(lists, RefreshBasketUseCaseImpl(graph.basketManagerProvider.get() as BasketManager)),
            app.resources,
            { emptyFlow() },
            ObserveListActionsUseCase(lists),
        ).also { idle() }
    }

    /**
     * Runs every task queued on the main looper, so coroutines dispatched there finish before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theListsLoadIntoTheScreensStates() {
        // Each assertion builds a fresh model, so the initial load alone decides the state.
        assertEquals(ShoppingListsState.Empty, viewModel(Lists(emptyList())).state.value)
        assertEquals(ShoppingListsState.Error, viewModel(Lists(emptyList(), failing = true)).state.value)

        val lists = listOf(list("a", "Weekly shop", 2), list("b", "Party", 0, withTaxes = true))
        // taxIncluded is expected to be true because list "b" has the 4.80 price, and false below,
        // where only "a", without it, is loaded.
        assertEquals(ShoppingListsState.ListView(lists, taxIncluded = true), viewModel(Lists(lists)).state.value)
        assertEquals(ShoppingListsState.ListView(lists.take(1), taxIncluded = false), viewModel(Lists(lists.take(1))).state.value)
    }

    @Test
    fun aDeletedListLeavesAtOnceAndACreatedOneReloadsTheLists() {
        val repository = Lists(listOf(list("a", "Weekly shop", 2), list("b", "Party", 0)))
        val model = viewModel(repository)

        // The repository still holds "a", so the expected state cannot come from a reload; the
        // delete has to be applied to the state directly.
        repository.actions.tryEmit(ListActionEvent(ListReference("a"), ListActionEvent.Action.Delete))
        idle()
        assertEquals(listOf("Party"), (model.state.value as ShoppingListsState.ListView).lists.map { it.name })
        // The page view is expected to be reported again after the delete.
        assertEquals(ShoppingListsEvent.ReportPageViewEvent, model.events.value!!.value)

        // Lists is changed before the event so that the reload triggered by Create can see "c".
        repository.lists = repository.lists + list("c", "Barbecue", 1)
        repository.actions.tryEmit(ListActionEvent(ListReference("c"), ListActionEvent.Action.Create))
        idle()
        // "Weekly shop" comes back because the Create reload fetches from the repository, which
        // never dropped "a".
        assertEquals(listOf("Weekly shop", "Party", "Barbecue"), (model.state.value as ShoppingListsState.ListView).lists.map { it.name })
    }

    @Test
    fun aListIntoTheBasketGoesToTheBasketOrShowsTheFailure() {
        val repository = Lists(listOf(list("a", "Weekly shop", 2)))
        val model = viewModel(repository)

        // The analytics source id may be any UUID; the second call below passes null.
        model.onAddAllClicked(UUID.randomUUID(), ListReference("a"))
        idle()
        assertEquals(ShoppingListsEvent.GoToBasket, model.events.value!!.value)

        // Makes addListToBasket throw, which should surface as a pop-up error instead of
        // navigation.
        repository.failing = true
        model.onAddAllClicked(null, ListReference("a"))
        idle()
        val failure = model.events.value!!.value as ShoppingListsEvent.ShowPopUpError
        // The actual message is passed as the assertion text, so a failure shows which string was
        // shown.
        assertTrue(failure.msg, failure.msg == app.getString(R.string.shopping_list_add_to_basket_error))
    }
}
