package com.renmero.mobile.android.lib.webservices.rest.errorhandler

import androidx.test.core.app.ApplicationProvider
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.NotFoundException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.UnauthorizedException
import com.renmero.mobile.android.startBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's REST client maps a failed call to the exception of its status and reason, and an unreachable server to offline. */
@RunWith(RobolectricTestRunner::class)
class RestErrorMappingTest {

    private val component = ApplicationProvider.getApplicationContext<ShoppingApplication>().singletonComponent

    @Test
    fun failedCallsBecomeTheirStatusExceptionsWithTheServersReasonAndNoServerIsOffline() {
        val backend = startBackend()
        try {
            // A guest asking for the current user: 401, with the server's reason and message.
            val unauthorized = component.networkUserRestClientProvider.get().getCurrentUser().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().single()
            assertTrue(unauthorized.toString(), unauthorized is UnauthorizedException)
            assertEquals("UNAUTHORIZED", (unauthorized as UnauthorizedException).errorCode)
            assertEquals("Not logged in", unauthorized.errorMessage)
            // An unknown product's similar products: 404, as the Result's failure of a suspend call.
            val similar = runBlocking { component.productItemsRestClientProvider.get().getSimilarProducts(RetailerProductReference("no-such-product")) }
            assertTrue(similar.toString(), (similar as Result.Failure).error is NotFoundException)
        } finally {
            backend.stop()
        }
        val offline = component.networkUserRestClientProvider.get().getCurrentUser().test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().single()
        assertTrue(offline.toString(), offline is OfflineException)
    }
}
