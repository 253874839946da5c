/*
 * Epoxy model that inflates holder_layout and binds nothing, with a holder that keeps no view
 * references.
 */
package app.booking.threedays

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

@EpoxyModelClass(layout = R.layout.holder_layout)
abstract class ViewHolderModel : EpoxyModelWithHolder<ViewHolderModel.EmptyHolder>() {

    inner class EmptyHolder : EpoxyHolder() {
        /**
         * Nothing is looked up, because the model has no attributes to apply.
         */
        override fun bindView(itemView: View) { }
    }
}
