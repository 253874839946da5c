/*
 * Epoxy model for a three-button navigation bar with a left arrow, a calendar button and a right
 * arrow. bind attaches a listener to each button, enables or disables the arrows from two flags,
 * and then sets each arrow's alpha from its enabled state.
 */
package app.booking.threedays

import android.view.View
import android.widget.ImageButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

@EpoxyModelClass(layout = R.layout.three_days_navigation_bar)
abstract class NavigationBarModel : EpoxyModelWithHolder<NavigationBarModel.Holder>() {

    /**
     * Both flags default to false, so the arrows stay disabled unless the caller enables them.
     */
    @EpoxyAttribute @JvmField var leftEnabled: Boolean = false
    @EpoxyAttribute @JvmField var rightEnabled: Boolean = false

    /**
     * Android does not deliver clicks to a disabled button, so while an arrow is disabled its
     * listener stays attached but is never called.
     */
    @EpoxyAttribute @JvmField var leftClickListener: View.OnClickListener? = null
    @EpoxyAttribute @JvmField var rightClickListener: View.OnClickListener? = null
    @EpoxyAttribute @JvmField var calendarClickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        holder.calendarImageButton.setOnClickListener(calendarClickListener)
        holder.leftImageButton.setOnClickListener(leftClickListener)
        holder.rightImageButton.setOnClickListener(rightClickListener)
        // The enabled state has to be set before setAlpha runs, because the helper reads isEnabled
        // to choose the alpha.
        holder.leftImageButton.isEnabled = leftEnabled
        holder.rightImageButton.isEnabled = rightEnabled

        // Dim the arrow buttons while they are disabled
        fun ImageButton.setAlpha() { alpha = if (isEnabled) 1f else 0.4f }
        holder.leftImageButton.setAlpha()
        holder.rightImageButton.setAlpha()
    }

    inner class Holder : EpoxyHolder() {
        lateinit var leftImageButton: ImageButton
        lateinit var calendarImageButton: ImageButton
        lateinit var rightImageButton: ImageButton

        override fun bindView(itemView: View) {
            leftImageButton = itemView.findViewById(R.id.navigation_bar_left)
            calendarImageButton = itemView.findViewById(R.id.navigation_bar_calendar_button)
            rightImageButton = itemView.findViewById(R.id.navigation_bar_right)
        }
    }

    companion object
}
