/*
 * Sends HTTP requests straight to the backend's checkout endpoints with HttpURLConnection, with no
 * app involved. Each test starts its own BackendServer from Store.fromSeed() in the @Before method
 * and stops it in @After, so basket and wallet changes never carry over between tests. call sends
 * a method, a path, an optional JSON body and a caller token, and returns the status with the
 * parsed JSON object. The tests cover voucher refusals, applying and removing a voucher, the cap
 * on its saving, and removing a wallet method per caller.
 */
package com.renmero.mobile.android.feature.checkout

import backend.BackendServer
import backend.Store
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/**
 * The rules of the backend stand-in's checkout endpoints (CheckoutRoutes) that the voucher and wallet jobs rest on:
 * a voucher code is taken only for a basket with items, once, and when the items reach its minimum spend; it takes
 * its saving off the basket's totals and comes off again on removal; each caller's wallet can lose a saved method.
 */
class CheckoutRoutesTest {

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        // Port 0 is passed here; call reads the port in use from backend.port().
        backend = BackendServer(Store.fromSeed(), 0).apply { start() }
    }

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aVoucherIsTakenOnceForABasketThatReachesItsMinimumSpend() {
        // empty basket first
        val empty = call("POST", "v2/basket/vouchers", "[\"SAVE5\"]")
        assertEquals(400, empty.first)
        // This refusal names its cause in the "error" field; the unknown-code refusal below uses
        // "reason" and "message" instead.
        assertEquals("BASKET_EMPTY", empty.second["error"].asString)

        // 10 x 3.10 = 31.00: above SAVE5's 30.00, below WELCOME10's 60.00
        assertEquals(200, call("POST", "v2/basket", "[{\"retailerProductId\":\"1002\",\"delta\":10}]").first)

        val unknown = call("POST", "v2/basket/vouchers", "[\"NOPE\"]")
        assertEquals(400, unknown.first)
        assertEquals("VOUCHER_NOT_FOUND", unknown.second["reason"].asString)
        assertEquals("The voucher code NOPE is not valid", unknown.second["message"].asString)

        val tooSmall = call("POST", "v2/basket/vouchers", "[\"WELCOME10\"]")
        assertEquals(400, tooSmall.first)
        assertEquals("MINIMUM_SPEND_NOT_MET", tooSmall.second["error"].asString)

        // Spaces and lower case are accepted: the voucher comes back as SAVE5.
        val taken = call("POST", "v2/basket/vouchers", "[\" save5 \"]")
        assertEquals(200, taken.first)
        val voucher = taken.second.getAsJsonArray("vouchers").single().asJsonObject
        assertEquals("SAVE5", voucher["voucherId"].asString)
        assertEquals("5.00", voucher.getAsJsonObject("savings")["amount"].asString)
        assertEquals("26.00", taken.second.getAsJsonObject("totals").getAsJsonObject("finalPrice")["amount"].asString)
        // The saving shows both on the voucher and in the basket totals, where 31.00 less 5.00
        // gives 26.00.
        assertEquals("5.00", taken.second.getAsJsonObject("totals").getAsJsonObject("savingsPrice")["amount"].asString)

        val again = call("POST", "v2/basket/vouchers", "[\"SAVE5\"]")
        assertEquals(400, again.first)
        assertEquals("VOUCHER_ALREADY_APPLIED", again.second["error"].asString)

        // the basket as read afterwards keeps the voucher
        assertEquals("26.00", call("GET", "v2/basket").second.getAsJsonObject("totals").getAsJsonObject("finalPrice")["amount"].asString)
    }

    @Test
    fun aRemovedVoucherGivesItsSavingBackAndAnUnknownOneIsNotFound() {
        // Two of product 1003 at 1.20 each make 2.40, which the total returns to once FREEBREAD is
        // removed.
        call("POST", "v2/basket", "[{\"retailerProductId\":\"1003\",\"delta\":2}]")
        assertEquals(200, call("POST", "v2/basket/vouchers", "[\"FREEBREAD\"]").first)

        val removed = call("DELETE", "v2/basket/vouchers/FREEBREAD")
        assertEquals(200, removed.first)
        assertEquals(0, removed.second.getAsJsonArray("vouchers").size())
        assertEquals("2.40", removed.second.getAsJsonObject("totals").getAsJsonObject("finalPrice")["amount"].asString)

        // Removing the same code again finds no voucher and gives 404.
        assertEquals(404, call("DELETE", "v2/basket/vouchers/FREEBREAD").first)
    }

    @Test
    fun aVoucherTakesOffNoMoreThanTheItemsCost() {
        // 1 x 0.85 is unavailable; 1 x 1.00 is below FREEBREAD's 1.20 saving
        call("POST", "v2/basket", "[{\"retailerProductId\":\"1005\",\"delta\":1}]")
        val taken = call("POST", "v2/basket/vouchers", "[\"FREEBREAD\"]")
        // The saving is capped at the item's 1.00 cost, so the final price is 0.00 rather than
        // negative.
        assertEquals("1.00", taken.second.getAsJsonArray("vouchers").single().asJsonObject.getAsJsonObject("savings")["amount"].asString)
        assertEquals("0.00", taken.second.getAsJsonObject("totals").getAsJsonObject("finalPrice")["amount"].asString)
    }

    @Test
    fun theWalletLosesARemovedMethodAndAnUnknownOneIsNotFound() {
        val wallet = call("GET", "v2/wallet").second
        // The seeded wallet's method ids, in the order returned.
        assertEquals(listOf("wi-visa-4242", "wi-mc-0005", "wi-visa-1091"), wallet.getAsJsonArray("walletItems").map { it.asJsonObject["walletItemId"].asString })

        // A successful removal answers 204 with no body, which call turns into an empty
        // JsonObject.
        assertEquals(204, call("DELETE", "v2/wallet/wi-mc-0005").first)
        assertEquals(404, call("DELETE", "v2/wallet/wi-mc-0005").first)
        assertEquals(listOf("wi-visa-4242", "wi-visa-1091"), call("GET", "v2/wallet").second.getAsJsonArray("walletItems").map { it.asJsonObject["walletItemId"].asString })
        // another caller's wallet is its own
        assertEquals(3, call("GET", "v2/wallet", token = "other").second.getAsJsonArray("walletItems").size())
    }

    private fun call(method: String, path: String, body: String? = null, token: String = "checkout-test"): Pair<Int, JsonObject> {
        val connection = URL("http://localhost:${backend.port()}/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        // The token after "token:" identifies the caller, so each token sees its own basket and
        // wallet.
        connection.setRequestProperty("Authorization", "token:$token")
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        // For an error status HttpURLConnection throws on inputStream, so the body is read from
        // errorStream.
        val stream = if (status >= 400) connection.errorStream else connection.inputStream
        // A missing stream or an empty body becomes an empty string and then an empty JsonObject,
        // never a parse error.
        val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
        return status to (if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject)
    }
}
