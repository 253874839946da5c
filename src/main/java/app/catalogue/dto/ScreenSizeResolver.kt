/*
 * Sorts the device into a size bucket by its screen width in dp, which is computed once from the
 * display's pixel width and the resources density.
 */
package app.catalogue.dto

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

open class ScreenSizeResolver(appContext: Context) {
    val context: Context = appContext
    private val smallScreenRange = 0..479
    val mediumScreenRange = 480..799;

    enum class ScreenSize {
        S,
        M,
        L,
        XL,
        UNKNOWN,
    }

    // Screen width in dp
    private val widthDp: Int by lazy {
        // Width is pixels divided by density, truncated by toInt: 1080 px at density 2.75 gives
        // 392.7, which becomes 392. Because the value is lazy, it is fixed after the first read.
        val metrics = context.resources.displayMetrics
        val density = metrics.density

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = (displayMetrics.widthPixels / density).toInt()

        width
    }

    /**
     * Only S, M or L are returned; a width of 800 dp or more falls to L.
     */
    open fun classify(): ScreenSize {
        return when (widthDp) {
            in smallScreenRange -> ScreenSize.S
            in mediumScreenRange -> ScreenSize.M
            // all else are large
            else -> ScreenSize.L
        }
    }
}
