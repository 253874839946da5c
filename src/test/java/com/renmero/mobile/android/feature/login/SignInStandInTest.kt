/*
 * Each test starts its own backend, builds Retrofit clients against its port, and posts the
 * sign-in or registration form with plain HttpURLConnection so the raw 302 and its Location header
 * can be read. The code taken from that Location is exchanged through LoginRestClient. The shared
 * token field then carries the session into every later request. Each test stops the backend in
 * finally.
 */
package com.renmero.mobile.android.feature.login

import com.renmero.mobile.android.core.common.reference.DeviceIdReference
import com.renmero.mobile.android.feature.authentication.sso.login.data.LoginRestClient
import com.renmero.mobile.android.feature.login.data.datasource.network.LogoutRestClient
import com.renmero.mobile.android.startBackend
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sign-in the app's SSO flow rests on, against the stand-in: the app asks for the login page of its device
 * (LoginRestClient), the user signs in or registers on that page (here the form post a web view would send), the
 * page hands an authorization code back through the app's redirect URI, the app exchanges it for the session token
 * (LoginRestClient.ssoLogin), and logs out with LogoutRestClient.
 */
@RunWith(RobolectricTestRunner::class)
class SignInStandInTest {

    /**
     * The form post's result: status, Location header (null when the page answers without a
     * redirect) and body text.
     */
    private class Page(val status: Int, val location: String?, val body: String) {
        /**
         * Text after "code=" up to the next '&': "…/sso/redirect?code=abc&x=1" gives "abc". A
         * missing Location, or one without "code=", ends as an empty string and then null.
         */
        fun code(): String? = location?.substringAfter("code=", "")?.substringBefore('&')?.ifEmpty { null }
    }

    /**
     * Null until a code exchange stores the session token; while null, clients and
     * currentUserStatus send no Authorization header.
     */
    private var token: String? = null

    /**
     * The interceptor reads token on each request, not when the client is built, so a client made
     * before the exchange still sends the session afterwards. The RxJava2 adapter lets calls
     * return Single or Completable, consumed here with blockingGet and blockingAwait.
     */
    private fun <T> client(port: Int, type: Class<T>): T = Retrofit.Builder()
        .baseUrl("http://localhost:$port/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // Header value is "token:" followed by the token.
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "token:$it").build() } ?: request)
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(type)

    /**
     * Only the values are URL-encoded; the keys are written as they are and joined with '&'.
     */
    private fun post(url: String, form: Map<String, String>): Page {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location come back instead of a request
        // to the redirect URI.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        val status = connection.responseCode
        // HttpURLConnection throws from inputStream when the status is 400 or more, so the error
        // stream is read instead. A null error stream gives an empty body.
        val body = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes().decodeToString() } ?: ""
        return Page(status, connection.getHeaderField("Location"), body)
    }

    /** The key of the sign-in page the stand-in hands this device (its authenticationUri's device parameter). */
    private fun pageKey(port: Int, deviceId: String): String =
        client(port, LoginRestClient::class.java).getSsoLoginDetails(DeviceIdReference(deviceId), false).blockingGet()
            .authenticationUri!!.substringAfter("device=").substringBefore('&')

    /**
     * Bare GET on the current-user route that reads only the status: 200 with a live session, 401
     * once it has ended.
     */
    private fun currentUserStatus(port: Int): Int {
        val connection = URL("http://localhost:$port/v1/user/current").openConnection() as HttpURLConnection
        token?.let { connection.setRequestProperty("Authorization", "token:$it") }
        return connection.responseCode
    }

    @Test
    fun signInWithTheRightPasswordGivesASessionThatLogoutEnds() {
        val backend = startBackend()
        try {
            val port = backend.port()
            val login = client(port, LoginRestClient::class.java)
            val device = DeviceIdReference("device-1")
            val details = login.getSsoLoginDetails(device, false).blockingGet()
            // The expected redirect URI uses https on the backend's own port.
            assertEquals("https://localhost:$port/sso/redirect", details.redirectUri)

            // The key here is everything after "device=". pageKey also cuts at the next '&'.
            val key = details.authenticationUri!!.substringAfter("device=")
            // The form goes to the authentication URI without its query, with https swapped for
            // http, over plain http.
            val page = post(details.authenticationUri!!.substringBefore('?').replace("https:", "http:"), mapOf("device" to key, "username" to "alex@example.com", "password" to "Basket2024"))
            assertEquals(302, page.status)
            assertTrue(page.location!!, page.location.startsWith(details.redirectUri + "?code="))

            // Redeemed by the same device whose page issued the code. Storing the token makes the
            // interceptor attach it from here on.
            token = login.ssoLogin(device, page.code()!!).blockingGet().token
            assertNotNull(token)
            assertEquals(200, currentUserStatus(port))

            // The logout client sends the stored token. Afterwards the same token gets 401.
            client(port, LogoutRestClient::class.java).logoutDeviceById(device).blockingAwait()
            assertEquals(401, currentUserStatus(port))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aWrongPasswordOrAnEmptyFormIsRefusedOnThePage() {
        val backend = startBackend()
        try {
            val url = "http://localhost:${backend.port()}/sso/login"
            val key = pageKey(backend.port(), "device-1")
            // The password differs from the seeded one only in its first letter's case and is
            // refused, so the comparison is case-sensitive. No Location means no redirect.
            val wrong = post(url, mapOf("device" to key, "username" to "alex@example.com", "password" to "basket2024"))
            assertNull(wrong.location)
            assertTrue(wrong.body, "Your email or password is incorrect" in wrong.body)
            // An unknown email gets the same message as a wrong password.
            val unknown = post(url, mapOf("device" to key, "username" to "sam@example.com", "password" to "Basket2024"))
            assertTrue(unknown.body, "Your email or password is incorrect" in unknown.body)
            val empty = post(url, mapOf("device" to key, "username" to "", "password" to ""))
            assertTrue(empty.body, "Enter your email and password" in empty.body)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aCodeIsExchangedOnceAndOnlyByTheDeviceItWasIssuedTo() {
        val backend = startBackend()
        try {
            val port = backend.port()
            val login = client(port, LoginRestClient::class.java)
            val code = post("http://localhost:$port/sso/login", mapOf("device" to pageKey(port, "device-1"), "username" to "alex@example.com", "password" to "Basket2024")).code()!!
            // A code from device-1's page, redeemed by device-2. Retrofit's RxJava adapter reports
            // a non-2xx answer as HttpException, so the cast holds.
            val foreign = runCatching { login.ssoLogin(DeviceIdReference("device-2"), code).blockingGet() }.exceptionOrNull()
            assertEquals(400, (foreign as HttpException).code())

            // A new page key and a new sign-in give a fresh code for the reuse check.
            val again = post("http://localhost:$port/sso/login", mapOf("device" to pageKey(port, "device-1"), "username" to "alex@example.com", "password" to "Basket2024")).code()!!
            assertNotNull(login.ssoLogin(DeviceIdReference("device-1"), again).blockingGet().token)
            // A second exchange of a code that already produced a token is refused with 400.
            val reused = runCatching { login.ssoLogin(DeviceIdReference("device-1"), again).blockingGet() }.exceptionOrNull()
            assertEquals(400, (reused as HttpException).code())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun registrationCreatesAnAccountThatCanSignInAndRefusesBadInput() {
        val backend = startBackend()
        try {
            val port = backend.port()
            val register = "http://localhost:$port/sso/register"
            val key = pageKey(port, "device-1")
            // "short" has fewer than 8 characters and no digit.
            val weak = post(register, mapOf("device" to key, "firstName" to "Sam", "username" to "sam@example.com", "password" to "short"))
            assertTrue(weak.body, "at least 8 characters and a number" in weak.body)
            val badEmail = post(register, mapOf("device" to key, "firstName" to "Sam", "username" to "sam.example.com", "password" to "Groceries1"))
            assertTrue(badEmail.body, "Enter a valid email address" in badEmail.body)
            // Differs from the seeded email only in case and is still reported as taken, so the
            // email lookup ignores case.
            val taken = post(register, mapOf("device" to key, "firstName" to "Alex", "username" to "ALEX@example.com", "password" to "Groceries1"))
            assertTrue(taken.body, "already exists" in taken.body)

            val created = post(register, mapOf("device" to key, "firstName" to "Sam", "username" to "sam@example.com", "password" to "Groceries1"))
            // A successful registration redirects with registration=true in its Location.
            assertTrue(created.location!!, "registration=true" in created.location)
            // The same page key signs the new account in straight away.
            val signIn = post("http://localhost:$port/sso/login", mapOf("device" to key, "username" to "sam@example.com", "password" to "Groceries1"))
            assertEquals(302, signIn.status)
        } finally {
            backend.stop()
        }
    }
}
