/*
 * Hosts a list view from the inflated binding and passes it the Epoxy models to show, replacing
 * whatever it held before.
 */
package app.productdetails.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ProductDetailsLifestyleListBinding
import com.airbnb.epoxy.EpoxyModel

class LifestyleListView(context: Context) : FrameLayout(context, null, 0) {

    private val binding = ProductDetailsLifestyleListBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setModel(models: List<EpoxyModel<*>>) {
        binding.bopLifestyleList.setModels(models)
    }
}
