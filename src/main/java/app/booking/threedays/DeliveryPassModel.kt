/*
 * Epoxy model for a delivery pass row that sets a message, an action label and a click listener,
 * and picks a bordered background from the pass type. bindView stores the views once per holder,
 * and bind then applies the attributes each time the model is bound.
 */
package app.booking.threedays

import android.view.View
import android.widget.TextView
import app.extensions.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

@EpoxyModelClass(layout = R.layout.delivery_pass_widget)
abstract class DeliveryPassModel : EpoxyModelWithHolder<DeliveryPassModel.Holder>() {

    @EpoxyAttribute @JvmField var messageText: String? = null
    @EpoxyAttribute @JvmField var actionText: String? = null
    @EpoxyAttribute @JvmField var passType: PassType? = null
    @EpoxyAttribute @JvmField var clickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        // A null message or action text leaves the matching TextView empty.
        holder.messageTextView.text = messageText
        holder.actionTextView.text = actionText

        with(holder.itemView) {
            show()
            // The pass type chooses the border: for example, EXPIRING_PASS gets the alert border
            // and NO_PASS gets the action border. A null passType removes any background left on a
            // reused view.
            background = when (passType) {
                PassType.EXPIRING_PASS -> context.getDrawable(R.drawable.background_border_alert)
                PassType.AUTO_RENEWABLE_PASS -> context.getDrawable(R.drawable.background_border_success)
                PassType.NO_PASS -> context.getDrawable(R.drawable.background_border_action)
                null -> null
            }
            setOnClickListener(clickListener)
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var messageTextView: TextView
        lateinit var actionTextView: TextView
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
            messageTextView = itemView.findViewById(R.id.delivery_pass_message)
            actionTextView = itemView.findViewById(R.id.delivery_pass_action)
        }
    }

    /**
     * These three values cover every non-null case in the when in bind, so the when needs no else
     * branch.
     */
    enum class PassType {
        NO_PASS,
        AUTO_RENEWABLE_PASS,
        EXPIRING_PASS
    }
}
