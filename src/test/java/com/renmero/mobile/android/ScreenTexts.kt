package com.renmero.mobile.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The screen helpers the job tests share: what a screen shows, waiting for it, a tap on a shown text, and a signed-in Account tab.

fun settleUntil(activity: Activity, done: (List<String>) -> Boolean): List<String> {
    val end = System.currentTimeMillis() + 20_000
    var shown = texts(activity.window.decorView)
    while (System.currentTimeMillis() < end && !done(shown)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
        shown = texts(activity.window.decorView)
    }
    return shown
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun find(view: View, match: (View) -> Boolean): View? = when {
    match(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
    else -> null
}

fun clickText(activity: Activity, text: String) {
    val shown = settleUntil(activity) { text in it }
    var target: View = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text } ?: error("No '$text' in $shown")
    while (!target.isClickable && target.parent is View) target = target.parent as View
    target.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Signs alex in through the sign-in page, syncs the feature flags and opens the Account tab. */
fun signedInAccountTab(app: ShoppingApplication): Activity {
    val login = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup().get()
    val webView = login.findViewById<WebView>(R.id.webview)
    settleUntil(login) { shadowOf(webView).lastLoadedUrl != null }
    val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
    shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
    settleUntil(login) { login.isFinishing }
    // The sign-in's own feature sync runs unawaited; the flags the account settings read come with it.
    app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.settings
    return main
}
