/*
 * Treats a touch outside a given view's on-screen bounds as a dismissal. The touched view is
 * removed from the container and the watched view loses focus, while touches inside pass through
 * untouched.
 */
package app.banner.model

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import timber.log.Timber

class OutsideTouchListener(private val view: View, private val container: ViewGroup) : View.OnTouchListener {

    override fun onTouch(searchView: View?, motionEvent: MotionEvent): Boolean {
        var consumeEvent = false
        val outRect = Rect()
        view.getGlobalVisibleRect(outRect)
        // rawX and rawY are screen coordinates, like the global visible rect, so the test holds
        // whichever view received the event.
        if (outRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
            Timber.d("Touch inside!")
        } else {
            Timber.d("Touch outside!")
            container.removeView(searchView)
            view.clearFocus()
            consumeEvent = true
        }
        // True only for outside touches, so touches inside still reach the normal handlers.
        return consumeEvent
    }
}
