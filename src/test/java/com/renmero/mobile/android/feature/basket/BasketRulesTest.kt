/*
 * Drives the app's basket manager, taken from the app's component, against a backend started
 * afresh for each test, and checks the basket it hands back. Every change goes through change,
 * which sends one product update and blocks for the resulting basket, while quantityOf and total
 * read that basket's lines and final price. withBackend wraps each test so the backend is stopped
 * even when an assertion fails. The emptying test builds the empty cart use case by hand from the
 * same component's providers, so it acts on the basket manager the helpers read.
 */
package com.renmero.mobile.android.feature.basket

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.basket.domain.usecase.EmptyCartUseCaseImpl
import com.renmero.mobile.android.startBackend
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.domain.model.Basket
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The basket as the app's basket manager keeps it against the backend stand-in: adding a product,
 * changing its quantity and taking it out change the lines and the totals; emptying the basket
 * leaves it without lines; a change the basket refuses leaves the basket as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BasketRulesTest {

    private val app = ApplicationProvider.getApplicationContext<ShoppingApplication>()
    private val singleton get() = (app.appComponent as AppComponent).singletonCImpl

    private fun basketManager(): BasketManager = singleton.basketManagerProvider.get()

    /**
     * Each call sends one update with a fresh UUID and the delta as a signed quantity change,
     * where a negative delta takes units out, then blocks for the result. A refused change
     * surfaces as a thrown RuntimeException, which the refusal test relies on.
     */
    private fun change(productId: String, delta: Int): Basket =
        basketManager().addProductsAsync(
            UUID.randomUUID(),
            arrayListOf(BasketUpdateDto(RetailerProductReference(productId), delta)),
            false
        ).blockingGet() as Basket

    /**
     * A product with no line counts as 0, so a removed line and a never-added product read the
     * same.
     */
    private fun Basket.quantityOf(productId: String) =
        items.firstOrNull { it.retailerProductId.value == productId }?.quantity ?: 0

    /**
     * Totals are compared as plain text, so expected values carry two decimals, as in "6.20".
     */
    private fun Basket.total() = totals.finalPrice.amount.toPlainString()

    private fun withBackend(test: () -> Unit) {
        val backend = startBackend()
        try {
            test()
        } finally {
            // Stopped in finally so a failed assertion does not leave the backend running into the
            // next test.
            backend.stop()
        }
    }

    @Test
    fun addingAProductPutsItsLineInTheBasketAndItsPriceInTheTotal() = withBackend {
        val basket = change("1002", 2)

        assertEquals(2, basket.quantityOf("1002"))
        // 2 x 3.10 for product 1002.
        assertEquals("6.20", basket.total())
        assertEquals(basket, basketManager().currentBasket)
    }

    @Test
    fun quantityChangesAddUpAndTheTotalFollowsEveryLine() = withBackend {
        change("1001", 3)
        change("1003", 1)
        val basket = change("1001", -1)

        assertEquals(2, basket.quantityOf("1001"))
        assertEquals(1, basket.quantityOf("1003"))
        // 2 x 1.65 + 1 x 1.20
        assertEquals("4.50", basket.total())
    }

    @Test
    fun takingTheLastOneOutRemovesTheLine() = withBackend {
        change("1002", 1)
        change("1005", 2)
        val basket = change("1002", -1)

        assertEquals(listOf("1005"), basket.items.map { it.retailerProductId.value })
        // Only 1005's two units remain: 2 x 1.00.
        assertEquals("2.00", basket.total())
    }

    @Test
    fun emptyingTheBasketLeavesNoLinesAndANoughtTotal() = withBackend {
        change("1001", 2)
        change("1003", 4)
        val emptyCart = EmptyCartUseCaseImpl(
            singleton.isFeatureEnabledUseCaseImplProvider.get(),
            singleton.basketRepositoryProvider.get(),
            basketManager()
        )

        // emptyCart suspends, so the test blocks on it.
        val result = runBlocking { emptyCart.emptyCart(UUID.randomUUID()) }

        assertTrue("emptying succeeds: $result", result is Result.Success)
        val basket = basketManager().currentBasket!!
        assertTrue(basket.items.isEmpty())
        assertEquals("0.00", basket.total())
    }

    @Test
    fun changesTheBasketRefusesLeaveItAsItWas() = withBackend {
        // 98 x 3.10 = 303.80; each refused change below must leave exactly this quantity and
        // total.
        change("1002", 98)
        for ((productId, delta, why) in listOf(
            Triple("1002", 2, "more than 99 of a product"),
            Triple("1004", 1, "a product that is not available"),
            Triple("9999", 1, "an unknown product"),
        )) {
            try {
                change(productId, delta)
                fail("the basket takes $why")
            } catch (expected: RuntimeException) {
                val basket = basketManager().currentBasket!!
                assertEquals(why, 98, basket.quantityOf("1002"))
                // For 1002 its line is already checked just above, so the lookup uses "none",
                // which has no line and reads 0.
                assertEquals(why, 0, basket.quantityOf(productId.takeIf { it != "1002" } ?: "none"))
                assertEquals(why, "303.80", basket.total())
            }
        }
    }
}
