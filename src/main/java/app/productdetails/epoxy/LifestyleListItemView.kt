/*
 * Shows a single lifestyle entry as an icon plus a text label, inflated through view binding into
 * this frame.
 */
package app.productdetails.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.ui.binding.ProductDetailsLifestyleListItemBinding

class LifestyleListItemView(context: Context) : FrameLayout(context, null, 0) {

    private val binding = ProductDetailsLifestyleListItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setIcon(@DrawableRes icon: Int) {
        binding.bopLifestyleIcon.apply {
            setImageResource(icon)
            // Also keeps the drawable id as the icon view's tag, so it can be read back from the
            // view.
            tag = icon
        }
    }

    fun setLabel(label: CharSequence) {
        // The label doubles as the icon's content description, so screen readers announce the same
        // text.
        binding.bopLifestyleIcon.contentDescription = label
        binding.bopLifestyleLabel.text = label
    }
}
