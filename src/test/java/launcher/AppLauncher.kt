package launcher

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.renmero.mobile.android.feature.login.ShadowSecureWithAndroidId
import com.renmero.mobile.android.feature.login.SsoPage

/**
 * The start launcher, the host's part and no more: Robolectric starts the manifest's Application and its launcher
 * activity, then the steps of -Dsteps run one by one (separated by ';'):
 *   click:TEXT   click the view or Compose node showing TEXT (or described by it)      click:#name  click the view with id name (or the Compose node with test tag name, or the last control inside it)
 *                a Compose node below the fold of a scrolling column is scrolled into view first, as a user's swipe would
 *   type:name=TEXT  type TEXT into the view with id name (or the field whose hint or label is name, or the Compose node with test tag name,
 *                or the field inside it)
 *   enter:name   press the keyboard's action key (search, go, done: the field's imeOptions) in the text field with id name
 *   back         press the back key
 *   scroll       swipe the tallest scrolling list or column on screen up by most of its height (to what lies below the fold)
 *   link:URI     open a link as the device does when the user taps it elsewhere (a VIEW intent the manifest's filters take)
 *   wait:SECONDS let that much real time pass with the app open
 *   form:NAME=VALUE&NAME=VALUE  fill in and send the form of the page in the web view on screen (a card form, a 3D Secure page), as its
 *                web engine would: the fields go to the form's address, whose redirect the web view's client is handed
 *   signin:USER=PASSWORD  fill in and send the sign-in page in the web view on screen, as its web engine would (with no web view
 *                on screen, the page the app last opened in the browser, whose redirect the browser hands on as a link)
 * After the start and after each step it prints the visible texts and writes target/screens/NN-step.png.
 * The device has an ANDROID_ID, as a phone has (ShadowSecureWithAndroidId): sign-in pairs the device with its session.
 * Not part of `mvn test` (surefire excludes this package); run it with -Dtest=AppLauncher (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowSecureWithAndroidId::class])
class AppLauncher {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    private val screens = File(System.getProperty("launcher.screens", "target/screens"))
    private var shot = 0
    private val startedBy = HashMap<Activity, Intent>()
    /** The last web page the app opened outside itself (in the browser), until a sign-in step uses it. */
    private var browserPage: String? = null
    // As on a phone, the device is online: a validated network, whose capabilities each new network callback hears.
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    private val online = ShadowNetworkCapabilities.newInstance().also { caps ->
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
    }
    private val toldCallbacks = HashSet<ConnectivityManager.NetworkCallback>()

    @Test
    fun run() {
        // The app runs in its own process, named as its application info names it (WorkManager runs work only there).
        app.applicationInfo.processName = Application.getProcessName()
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Frames come as the app's clock moves, as a display's do: an endless animation (a loader's) then leaves the
        // main looper idle between them, where Robolectric's own choreographer moves the clock for each frame it is
        // asked for, so that idling the looper (an activity's setup) never ends while such a screen is open.
        ShadowChoreographer.setPaused(true)
        screens.mkdirs()
        screens.listFiles()?.forEach { it.delete() }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity (MAIN/LAUNCHER)")
        start(launch)
        report("start")
        for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            if (activities.isEmpty()) {
                println("(the app has closed; step '$step' not run)")
                break
            }
            when {
                step == "back" -> back()
                step == "scroll" -> scroll()
                step.startsWith("link:") -> openLink(step.substring(5))
                step.startsWith("wait:") -> Duration.ofSeconds(step.substring(5).toLong()).let {
                    // Both clocks move: the stand-in's (real time) and the app's (the main looper's).
                    Thread.sleep(it.toMillis())
                    shadowOf(Looper.getMainLooper()).idleFor(it)
                }
                step.startsWith("click:#") -> findView { it.id != View.NO_ID && idName(it) == step.substring(7) }?.let { click(it, step) } ?: clickTag(step.substring(7))
                step.startsWith("click:") -> clickText(step.substring(6))
                step.startsWith("enter:") -> (findView { it is TextView && idName(it) == step.substring(6) } as TextView?
                    ?: error("No text field with id '${step.substring(6)}'")).let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
                step.startsWith("type:") -> step.substring(5).split('=', limit = 2).let { type(it[0], it.getOrElse(1) { "" }) }
                step.startsWith("form:") -> sendForm(step.substring(5))
                step.startsWith("signin:") -> step.substring(7).split('=', limit = 2).let { signIn(it[0], it.getOrElse(1) { "" }) }
                step.startsWith("register:") -> step.substring(9).split('=', limit = 2).let { r ->
                    r[0].split(',', limit = 2).let { signIn(it.getOrElse(1) { "" }, r.getOrElse(1) { "" }, it[0]) } }
                else -> error("Unknown step '$step' (click:TEXT, click:#id, type:id=TEXT, enter:id, form:NAME=VALUE&..., signin:USER=PASSWORD, register:NAME,USER=PASSWORD, link:URI, wait:SECONDS, scroll, back)")
            }
            report(step)
        }
    }

    // --- the host's part: activities the app starts or finishes ---------------------------------------------------

    private fun start(intent: Intent) {
        val component = intent.component
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != app.packageName) {
            println("(leaves the app: $intent)")
            if (intent.action == Intent.ACTION_VIEW && intent.scheme in listOf("http", "https")) browserPage = intent.dataString
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<out Activity>
        activities.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(type, Intent(intent).setComponent(component)).setup()
        // Its first frame: the screen is laid out and drawn, as when it is shown.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        startedBy[controller.get()] = intent
        activities.lastOrNull()?.stop()
        activities.addLast(controller)
    }

    /** A finished activity's result goes to the one below it when that one started it for a result. */
    private fun deliverResult(finished: Activity, below: Activity) {
        val started = startedBy[finished] ?: return
        // The shadow refuses an intent that was not started for a result: then there is nothing to deliver.
        runCatching { shadowOf(below).receiveResult(started, shadowOf(finished).resultCode, shadowOf(finished).resultIntent) }
    }

    /** Runs the main looper while real time passes, so that network answers and animations land. */
    private fun settle() {
        val end = System.currentTimeMillis() + (System.getProperty("launcher.settleMillis") ?: "2000").toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            shadowOf(connectivity).networkCallbacks.filter(toldCallbacks::add).forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
            // Robolectric hands out the most recent start first; the device starts them in the order they were asked for.
            generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach(::start)
            val top = activities.lastOrNull() ?: break
            activities.filter { it.get().isFinishing }.forEach {
                if (it === top) it.pause().stop().destroy() else it.destroy()
                activities.getOrNull(activities.indexOf(it) - 1)?.let { below -> deliverResult(it.get(), below.get()) }
                activities.remove(it)
            }
            if (activities.isNotEmpty() && activities.last() !== top) activities.last().restart().resume()
        }
    }

    // --- steps ----------------------------------------------------------------------------------------------------

    private fun click(view: View?, step: String) {
        var target = view ?: error("Nothing to click for '$step'")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
    }

    private fun clickText(text: String) {
        val view = findView { it is TextView && it.text.toString().trim() == text }
            ?: findView { it is TextView && it.text.toString().trim().equals(text, ignoreCase = true) }
            ?: findView { it.contentDescription?.toString() == text }
        if (view != null) return click(view, "click:$text")
        val shows = { node: SemanticsNode -> texts(node).any { t -> t.trim().equals(text, ignoreCase = true) } }
        val described = { node: SemanticsNode -> text in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        var node = composeNodes().lastOrNull(shows) ?: composeNodes().lastOrNull(described)
            ?: scrolledTo(shows) ?: scrolledTo(described) ?: error("No visible view shows '$text'")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("'$text' is not clickable")
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    }

    /** Clicks the Compose node of this test tag (or its nearest clickable parent, or else the last clickable inside it). */
    private fun clickTag(tag: String) {
        val tagged = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val node = composeNodes().lastOrNull(tagged) ?: scrolledTo(tagged) ?: error("No view or Compose node #$tag")
        val clickable = { it: SemanticsNode -> it.config.getOrNull(SemanticsActions.OnClick) != null }
        // A tag on a row around its controls (a field and its send button): the last control inside it, as drawn.
        (generateSequence(node) { it.parent }.firstOrNull(clickable) ?: inside(node).lastOrNull(clickable) ?: error("#$tag is not clickable"))
            .config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    }

    /** The Compose nodes inside [node], in the order they are drawn. */
    private fun inside(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + inside(it) }

    /**
     * A Compose node below the fold of a scrolling column: scrolls it into view, as the user's swipe would, and lays
     * out what moved (Robolectric draws no frame that would).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun scrolledTo(match: (SemanticsNode) -> Boolean): SemanticsNode? {
        val composeViews = roots().flatMap { root -> views(root).filterIsInstance<ViewRootForTest>().toList() }
        val hidden = composeViews.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .lastOrNull { it.layoutInfo.isPlaced && match(it) } ?: return null
        val scroller = generateSequence(hidden.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: return null
        scroller.config[SemanticsActions.ScrollBy].action?.invoke(0f, hidden.positionInWindow.y - scroller.boundsInWindow.top)
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            composeViews.forEach { it.measureAndLayoutForTest() }
        }
        return composeNodes().lastOrNull(match)
    }

    private fun type(id: String, text: String) {
        // A field with no id is found by its hint, the label the user reads on it (a dynamic form's fields).
        val view = (findView { it is TextView && it.id != View.NO_ID && idName(it) == id }
            ?: findView { it is android.widget.EditText && it.hint?.toString() == id }) as TextView?
        if (view != null) {
            view.requestFocus()
            view.text = text
            return
        }
        val editable = { it: SemanticsNode -> it.config.getOrNull(SemanticsActions.SetText) != null }
        // A tag on the row around a field (the field and its send button): the field inside it.
        val node = composeNodes().lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == id }?.let { if (editable(it)) it else inside(it).firstOrNull(editable) ?: it }
            // Or the field whose label (a text inside it) reads so.
            ?: composeNodes().lastOrNull { editable(it) && id in texts(it) + inside(it).flatMap(::texts) }
            ?: error("No text field with id '$id'")
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
    }

    /**
     * Robolectric's web view loads no pages: the host posts the sign-in page's form (SsoPage) and hands the page's
     * redirect to the web view's client, as a web engine does.
     */
    private fun signIn(username: String, password: String, firstName: String? = null) {
        val webViews = roots().flatMap { webViews(it) }
        browserPage?.takeIf { webViews.isEmpty() }?.let { return browserSignIn(it, username, password, firstName) }
        val end = System.currentTimeMillis() + 20_000
        while (webViews.none { shadowOf(it).lastLoadedUrl != null } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val webView = webViews.lastOrNull { shadowOf(it).lastLoadedUrl != null } ?: error("No web view on screen loads a sign-in page")
        val (redirect, page) = SsoPage.signIn(shadowOf(webView).lastLoadedUrl, username, password, firstName)
        if (redirect == null) println("  (the page refused $username: ${Regex("class=\"error\">([^<]*)").find(page)?.groupValues?.get(1)})")
        else shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect))
    }

    /** Posts the form of the page the web view on screen shows (to its action, else the page itself) and hands the redirect to the web view. */
    private fun sendForm(fields: String) {
        val webView = roots().flatMap { webViews(it) }.lastOrNull { shadowOf(it).lastLoadedUrl != null } ?: error("No web view on screen shows a page")
        val page = URL(shadowOf(webView).lastLoadedUrl)
        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(page.readText())?.groupValues?.get(1)
        val connection = URL(page, action ?: page.toString()).openConnection() as java.net.HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(fields.toByteArray()) }
        val redirect = connection.getHeaderField("Location") ?: return println("  (the page answered ${connection.responseCode} with no redirect)")
        if (!shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, SsoPage.request(redirect))) webView.loadUrl(redirect)
    }

    /** A sign-in page the app opened in the browser: the browser loads it, posts its form and hands the page's redirect on as a link. */
    private fun browserSignIn(page: String, username: String, password: String, firstName: String?) {
        browserPage = null
        URL(page.replaceFirst("https:", "http:")).readText()
        val (redirect, body) = SsoPage.signIn(page, username, password, firstName)
        if (redirect == null) println("  (the page refused $username: ${Regex("class=\"error\">([^<]*)").find(body)?.groupValues?.get(1)})")
        else openLink(redirect)
    }

    /** A link opened outside the app: the device hands a VIEW intent to the activity whose manifest filter takes it. */
    private fun openLink(uri: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE))

    private fun webViews(view: View): List<WebView> = if (view is WebView) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { webViews(group.getChildAt(it)) } }.orEmpty()

    private fun scroll() {
        val view = roots().last().let { views(it) }.filter { onScreen(it) && it.canScrollVertically(1) }.maxByOrNull { it.height }
        if (view != null) return view.scrollBy(0, view.height * 4 / 5)
        val column = composeNodes().filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.maxByOrNull { it.boundsInWindow.height }
            ?: error("Nothing on screen scrolls")
        column.config[SemanticsActions.ScrollBy].action?.invoke(0f, column.boundsInWindow.height * 4 / 5)
    }

    private fun back() {
        val root = roots().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    // --- what is on screen ----------------------------------------------------------------------------------------

    /**
     * The windows on screen, bottom first: the top activity's and any dialog or popup above it (a dialog the activity
     * shows as it is created is added before the activity's own window).
     */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        val all = wm.viewRootNames.mapNotNull { wm.getRootView(it) }.filter { it.isShown }
        val top = activities.lastOrNull()?.get()
        val from = all.indexOf(top?.window?.decorView).coerceAtLeast(0)
        all.drop(from).take(1) + all.take(from).filter { activityOf(it.context) === top } + all.drop(from + 1)
    }

    private fun activityOf(context: Context): Activity? = context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let(::activityOf)

    private fun views(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** The top-most visible view that matches. */
    private fun findView(match: (View) -> Boolean): View? =
        roots().asReversed().firstNotNullOfOrNull { root -> views(root).lastOrNull { onScreen(it) && match(it) } }

    private fun onScreen(view: View) = view.getGlobalVisibleRect(Rect())

    private fun idName(view: View): String? = if (view.id ushr 24 !in 1..0x7f) null else try {
        view.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        null
    }

    /** The Compose nodes on screen. */
    private fun composeNodes(): List<SemanticsNode> = roots().flatMap { root ->
        views(root).filterIsInstance<ViewRootForTest>().flatMap { compose ->
            compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .filter { it.layoutInfo.isPlaced && it.boundsInWindow.width > 0f && it.boundsInWindow.height > 0f }
        }.toList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun visibleTexts(): List<String> {
        val lines = mutableListOf<String>()
        roots().forEach { root ->
            views(root).filter { onScreen(it) }.forEach { view ->
                val id = idName(view)?.let { " #$it" } ?: ""
                when {
                    view is TextView && view.text.isNotBlank() -> lines += "${view.text}   (${view.javaClass.simpleName}$id)"
                    view is TextView && !view.hint.isNullOrBlank() -> lines += "[${view.hint}]   (${view.javaClass.simpleName}$id)"
                    !view.contentDescription.isNullOrBlank() -> lines += "<${view.contentDescription}>   (${view.javaClass.simpleName}$id)"
                }
            }
        }
        composeNodes().forEach { node ->
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)?.let { " #$it" } ?: ""
            texts(node).filter { it.isNotBlank() }.forEach { lines += "$it   (Compose$tag)" }
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().forEach { lines += "<$it>   (Compose$tag)" }
        }
        return lines
    }

    private fun report(step: String) {
        settle()
        shot++
        val name = "%02d-%s".format(shot, step.replace(Regex("[^A-Za-z0-9_=.-]+"), "_").take(40))
        val top = activities.lastOrNull()?.get()
        println("== $name   (${top?.javaClass?.name ?: "no activity"})")
        val texts = visibleTexts()
        texts.forEach { println("  $it") }
        File(screens, "$name.txt").writeText(texts.joinToString("\n"))
        val windows = roots()
        val base = windows.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (window in windows) {
            // Robolectric lays every window out at 0,0: place it by its gravity, as the window manager would.
            val params = window.layoutParams as? WindowManager.LayoutParams
            val at = Rect()
            Gravity.apply(params?.gravity ?: Gravity.TOP, window.width, window.height, Rect(0, 0, base.width, base.height), at)
            if (window !== base && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> ${File(screens, "$name.png").path}")
    }
}
