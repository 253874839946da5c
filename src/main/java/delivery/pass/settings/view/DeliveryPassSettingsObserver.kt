/*
 * Renders the delivery pass settings screen from the State published by the view model. Every
 * Loading, Error and Success value sets the visibility of all three top-level areas: spinner,
 * error and retry holder, and settings layout. Exactly one of them ends up visible, whatever state
 * came before. Success then branches on the pass variant to set up the alert banner, the
 * advertising message, the subscribed card and the action, using helper methods on the activity.
 * Views are looked up by id on every change, so the activity's layout must be set before the first
 * value arrives.
 */
package delivery.pass.settings.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.common.viewmodel.State
import app.delivery.pass.PassState
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.feature.subscriptions.settings.view.DeliveryPassSettingsActivity
import com.renmero.mobile.android.feature.subscriptions.settings.view.SubscribedDeliveryPassCard

/**
 * Holds the activity so that it can find views and call showSubscribedCard and configureAction on
 * it.
 */
internal class DeliveryPassSettingsObserver(
    private val activity: DeliveryPassSettingsActivity
) : Observer<State<String, PassState>> {
    /**
     * Each branch sets every view it depends on, so the screen is the same for a given state
     * whatever was shown before.
     */
    override fun onChanged(newState: State<String, PassState>) {
        when (newState) {
            is State.Loading -> {
                // Loading shows only the spinner and hides both the error holder and the content.
                activity.findViewById<LoadingStateView>(R.id.loading_spinner).visibility =
                    View.VISIBLE

                activity.findViewById<LinearLayout>(R.id.error_retry_view_holder).visibility =
                    View.GONE

                activity.findViewById<ConstraintLayout>(R.id.delivery_pass_settings_layout).visibility =
                    View.GONE
            }

            is State.Error -> {
                val errorMessage = newState.error

                activity.findViewById<LoadingStateView>(R.id.loading_spinner).visibility =
                    View.GONE

                // The message is set before the holder is made visible, so a stale message from an
                // earlier error is never shown.
                activity.findViewById<TextView>(R.id.error_message_text_view).text = errorMessage
                activity.findViewById<LinearLayout>(R.id.error_retry_view_holder).visibility =
                    View.VISIBLE

                activity.findViewById<ConstraintLayout>(R.id.delivery_pass_settings_layout).visibility =
                    View.GONE
            }

            is State.Success -> {
                val passState = newState.data

                activity.findViewById<LoadingStateView>(R.id.loading_spinner).visibility =
                    View.GONE

                activity.findViewById<LinearLayout>(R.id.error_retry_view_holder).visibility =
                    View.GONE

                // The content layout is made visible before the branch below fills in its parts
                // for the current variant.
                activity.findViewById<ConstraintLayout>(R.id.delivery_pass_settings_layout).visibility =
                    View.VISIBLE

                // Each variant sets the banner and advertising message visibility itself. In the
                // two pass branches, the card's visibility is left to showSubscribedCard.
                when (passState) {
                    is PassState.NoPass -> {
                        // With no pass, the banner and the card are hidden and only the marketing
                        // message is shown.
                        activity.findViewById<AlertBanner>(R.id.alertbanner_delivery_pass_expiry).visibility =
                            View.GONE
                        activity.findViewById<SubscribedDeliveryPassCard>(R.id.subscribed_delivery_pass).visibility =
                            View.GONE
                        activity.findViewById<TextView>(R.id.delivery_pass_advertising_message).visibility =
                            View.VISIBLE

                        activity.findViewById<TextView>(R.id.delivery_pass_advertising_message).text =
                            passState.marketingMessage

                        // The action opens the all-subscriptions link, labelled with the see-more
                        // text.
                        activity.configureAction(
                            passState.allSubscriptionsLink,
                            R.string.delivery_subscription_see_more
                        )
                    }

                    is PassState.AutoRenewablePass -> {
                        // An auto-renewing pass gets a SUCCESS banner with the renewal message and
                        // a tick icon on the card.
                        activity.findViewById<AlertBanner>(R.id.alertbanner_delivery_pass_expiry).visibility =
                            View.VISIBLE

                        activity.findViewById<AlertBanner>(R.id.alertbanner_delivery_pass_expiry).text =
                            passState.autoRenewalMessage

                        activity.findViewById<AlertBanner>(R.id.alertbanner_delivery_pass_expiry).status =
                            AlertBanner.Status.SUCCESS

                        activity.findViewById<TextView>(R.id.delivery_pass_advertising_message).visibility =
                            View.GONE

                        activity.showSubscribedCard(
                            passState.cardDetails,
                            R.drawable.status_tick
                        )

                        activity.configureAction(
                            passState.manageSubscriptionLink,
                            R.string.delivery_subscription_manage_pass
                        )
                    }

                    is PassState.ExpiringPass -> {
                        // An expiring pass uses the same layout as an auto-renewing pass, but with
                        // the expiry message, an ALERT banner status and a warning icon.
                        activity.findViewById<AlertBanner>(R.id.alertbanner_delivery_pass_expiry).visibility =
                            View.VISIBLE

                        activity.findViewById<AlertBanner>(R.id.alertbanner_delivery_pass_expiry).text =
                            passState.expiryMessage

                        activity.findViewById<AlertBanner>(R.id.alertbanner_delivery_pass_expiry).status =
                            AlertBanner.Status.ALERT

                        activity.findViewById<TextView>(R.id.delivery_pass_advertising_message).visibility =
                            View.GONE

                        activity.showSubscribedCard(
                            passState.cardDetails,
                            R.drawable.info_warning
                        )

                        // Both pass variants point the action at the manage-subscription link with
                        // the same label.
                        activity.configureAction(
                            passState.manageSubscriptionLink,
                            R.string.delivery_subscription_manage_pass
                        )
                    }
                }
            }

            is State.Idle -> {
                // Nothing to render for this state
            }
        }
    }
}
