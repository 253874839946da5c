package com.renmero.mobile.android.feature.login

import android.net.Uri
import android.webkit.WebResourceRequest
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The stand-in's sign-in page as the login web view would use it (Robolectric's web view loads no pages). */
object SsoPage {

    /** The page's form post (a registration page's with the first name); the redirect it answers with (or null) and the page's body. */
    fun signIn(pageUrl: String, username: String, password: String, firstName: String? = null): Pair<String?, String> {
        val page = Uri.parse(pageUrl)
        val connection = URL("http://${page.authority}${page.path}").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        val form = mapOf("device" to page.getQueryParameter("device")!!, "username" to username, "password" to password) + listOfNotNull(firstName?.let { "firstName" to it })
        connection.outputStream.use { it.write(form.entries.joinToString("&") { e -> "${e.key}=${URLEncoder.encode(e.value, "UTF-8")}" }.toByteArray()) }
        val body = connection.inputStream.use { it.readBytes().decodeToString() }
        return connection.getHeaderField("Location") to body
    }

    /** The redirect as the web view hands it to its client. */
    fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
