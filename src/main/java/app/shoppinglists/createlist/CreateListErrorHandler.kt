package app.shoppinglists.createlist

import a1.a.a
import app.common.viewmodel.State
import com.morrisons.atm.mobile.android.R
import t0.b.f0.f

class CreateListErrorHandler constructor(
    private val viewModel: CreateNewListViewModel
) : f<Any?> {

    override public fun accept(throwable: Any?) {
        // The cause is logged first. A non-Throwable argument throws ClassCastException here.
        a.e(throwable as Throwable, "An error occurred while creating new list.")

        viewModel.result.value = State.Error(viewModel.resources.getString(R.string.alert_message_list_not_created))
    }
}
