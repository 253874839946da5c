/*
 * Builds the form view model by passing the activity's areaLookupId to the activity's injected
 * factory, so injection must finish before get runs.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.add

import javax.inject.Provider

internal class UniversalAddressFormViewModelProvider(

    private val activity: UniversalAddressFormActivity
) : Provider<UniversalAddressFormViewModel> {

    override fun get(): UniversalAddressFormViewModel =
        activity.viewModelFactory.create(
            activity.areaLookupId
        )
}
