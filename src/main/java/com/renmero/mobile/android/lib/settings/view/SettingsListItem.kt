/*
 * Renders one settings row by inflating the category layout into itself. It exposes setters for
 * the click listener, title and icon, which SettingsListItemModel_ calls when it binds data to the
 * row.
 */
package com.renmero.mobile.android.lib.settings.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.lib.settings.databinding.SettingsListItemCategoryBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SettingsListItem @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context, null, 0) {

    val binding = SettingsListItemCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    @CallbackProp
    fun settingsClickListener(listener: OnClickListener?) {
        binding.listItemContainer.setOnClickListener(listener)
    }

    @TextProp
    fun settingsTitle(title: CharSequence) {
        binding.title.text = title
    }

    @ModelProp
    fun settingsIcon(@DrawableRes imageRes: Int?) {
        val image = binding.icon
        // Both a null and a 0 resource id hide the icon with GONE, so it takes no space. Any other
        // id loads the drawable and sets VISIBLE explicitly, so a recycled row that was hiding its
        // icon shows it again.
        if (imageRes == null || imageRes == 0) {
            image.visibility = View.GONE
        } else {
            image.setImageResource(imageRes)
            image.visibility = View.VISIBLE
        }
    }
}
