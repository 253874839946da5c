/*
 * Sends requests through an OkHttp client whose first interceptor is under test and whose last
 * records each request and answers 200 with no network. A counter shows how often the header value
 * was asked for.
 */
package com.renmero.mobile.android.core.webservices.rest.interceptor

import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AddMissingHeaderInterceptorTest {

    private val sent = mutableListOf<Request>()
    /**
     * Incremented by each Provider call.
     */
    private var supplied = 0

    private fun client(value: String?) = OkHttpClient.Builder()
        .addInterceptor(AddMissingHeaderInterceptor("X-Banner-Id", Provider { supplied++; value }))
        .addInterceptor(Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        })
        .build()

    private fun call(value: String?, request: Request) = client(value).newCall(request).execute().close()

    @Test
    fun theHeaderIsAddedOnlyWhenAbsentAndOnlyWithAValue() {
        val plain = Request.Builder().url("http://localhost/v1/basket").build()
        call("42", plain)
        assertEquals("42", sent.last().header("X-Banner-Id"))

        // A request that already has the header keeps its single value. With supplied still 1
        // after the first call, the provider was not asked again.
        call("42", plain.newBuilder().header("X-Banner-Id", "7").build())
        assertEquals(listOf("7"), sent.last().headers("X-Banner-Id"))
        assertEquals(1, supplied)

        // A null value adds no header.
        call(null, plain)
        assertNull(sent.last().header("X-Banner-Id"))
    }
}
