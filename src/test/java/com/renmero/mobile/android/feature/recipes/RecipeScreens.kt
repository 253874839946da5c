package com.renmero.mobile.android.feature.recipes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.login.SsoPage
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the recipe screens as the host would: starts an activity from the intent the app built, lets the main
 * looper run while the stand-in answers, and reads or taps the Compose texts on screen.
 */
internal class RecipeScreens {

    fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, Intent(intent).setClassName(intent.component?.packageName ?: "", type.name)).setup().get()

    /** Runs the looper until [wanted] shows on [activity]'s screen (or 20 s pass); returns what is shown. */
    fun awaitText(activity: Activity, wanted: String, root: View = activity.window.decorView): List<String> {
        val end = System.currentTimeMillis() + 20_000
        var shown = texts(activity, root)
        while (System.currentTimeMillis() < end && shown.none { it.contains(wanted) }) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shown = texts(activity, root)
        }
        return shown
    }

    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Taps the Compose node that shows [text], or the nearest clickable node around it. */
    fun click(activity: Activity, text: String, root: View = activity.window.decorView) {
        var node = nodes(activity, root).lastOrNull { node -> nodeTexts(node).any { it.trim().equals(text, ignoreCase = true) } }
            ?: error("No node shows '$text' in ${texts(activity, root)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$text' is not clickable")
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    fun clickTag(activity: Activity, tag: String) {
        var node = nodes(activity).lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: error("No node tagged '$tag'")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$tag' is not clickable")
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    fun hasTag(activity: Activity, tag: String): Boolean =
        nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Runs the looper until a node tagged [tag] shows on [activity]'s screen (or 20 s pass). */
    fun awaitTag(activity: Activity, tag: String): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end && !hasTag(activity, tag)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return hasTag(activity, tag)
    }

    /** Measures and places what Compose changed on [activity]'s window, as its next frame would (Robolectric draws none). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layOut(activity: Activity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun texts(activity: Activity, root: View = activity.window.decorView): List<String> =
        viewTexts(root) + nodes(activity, root).flatMap { nodeTexts(it) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** The placed Compose nodes under [root]: the activity's window, or a dialog's shown over it. */
    fun nodes(activity: Activity, root: View = activity.window.decorView): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .filter { it.layoutInfo.isPlaced }
        .toList()

    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun viewTexts(view: View): List<String> = views(view).filterIsInstance<android.widget.TextView>()
        .map { it.text.toString() }.filter { it.isNotBlank() }.toList()

    private fun views(view: View): Sequence<View> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** Signs in as the stand-in's user through the app's SSO screen (the page's form post done as the web view would). */
    fun signIn(app: Context) {
        val controller = Robolectric.buildActivity(SsoLoginActivity::class.java, SsoLoginActivity.createIntent(app)).setup()
        val login = controller.get()
        val webView = login.findViewById<WebView>(R.id.webview)
        while (shadowOf(webView).lastLoadedUrl == null) settle(100)
        val (redirect, _) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, "alex@example.com", "Basket2024")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect!!))
        settle(1000)
        assertTrue(login.isFinishing)
        controller.pause().stop().destroy()
    }
}
