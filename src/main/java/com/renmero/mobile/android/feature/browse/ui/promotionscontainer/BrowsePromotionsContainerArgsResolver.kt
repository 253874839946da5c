package com.renmero.mobile.android.feature.browse.ui.promotionscontainer

class BrowsePromotionsContainerArgsResolver() {
    /**
     * The Int argument is ignored, so both constructors yield identical instances.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(value: Int) : this()
}
