package com.renmero.mobile.android.feature.dynamic.ui.view.field

import org.parceler.Parcel

// Parceler reads and writes the public fields and builds instances through the empty constructor.
@Parcel
class DynamicFieldState() {

    @JvmField
    var inputValue: String = ""

    @JvmField
    var errorMessage: String? = null

    /**
     * Code builds instances with this constructor; Parceler still restores them through the empty
     * constructor and the fields.
     */
    constructor(inputValue: String, errorMessage: String?) : this() {
        this.inputValue = inputValue
        this.errorMessage = errorMessage
    }
}
