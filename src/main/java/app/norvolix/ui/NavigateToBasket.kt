/*
 * Leaves the loading screen for the basket. Invoking an instance closes the activity, sets its
 * slide-in and slide-out transition, and opens the main activity at the basket destination,
 * passing the loaded state as fragment arguments.
 */
package app.norvolix.ui

import android.content.Intent
import app.basket.models.BasketFragmentArgs
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import java.io.Serializable

class NavigateToBasket(
    private val activity: NorvoLixLoadingActivity,
    private val state: NorvoLixViewState
) : () -> Unit by {
        /**
         * Requires a ReadyToNavigate state; an Initial state makes this cast throw
         * ClassCastException.
         */
        val norvoLixState = (state as NorvoLixViewState.ReadyToNavigate).norvoLixState
        val args = BasketFragmentArgs().also { it.arguments["norvoLixState"] = norvoLixState }.toBundle()
        activity.finish()
        activity.overridePendingTransition(
            R.anim.activity_bottom_slide_in_long,
            R.anim.activity_bottom_slide_out_long
        )
        /**
         * The null is cast to Serializable? so that putExtra resolves to a single overload.
         */
        activity.startActivity(
            Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("argNavResId", R.id.basket)
                .putExtra("argNavArgs", args)
                .putExtra("argNavGraph", null as Serializable?)
        )
    }
