/*
 * Fades the basket's toolbar action layout out while loading is true and back in when it becomes
 * false, once for each value the observed loading LiveData delivers.
 */
package app.basket.toolbar

import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.basket.toolbar.ToolbarController.BasketViews
import com.morrisons.atm.mobile.android.R

internal class BasketAnimationObserver(private val controller: ToolbarController, private val activity: AppCompatActivity, private val views: BasketViews): Observer<Boolean> {

    override fun onChanged(loadingState: Boolean) {
        val animation = AnimationUtils.loadAnimation(activity, if (loadingState) { R.anim.price_fade_out } else { R.anim.price_fade_in })
        views.actionLayout.startAnimation(animation)
    }
}
