/*
 * Chooses the collection instructions text. Failure gives a fixed not-available string, and
 * success gives the instructions themselves when they are non-blank. A null input stays null.
 */
package com.renmero.mobile.android.core.ui.deliverydetails

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.CollectionInstructions

class CollectionInstructionsPresentationMapper(
    private val resources: Resources,
) {

    fun mapInstructions(collectionInstructions: CollectionInstructions?): String? =
        when (collectionInstructions) {
            is CollectionInstructions.Failure -> resources.getString(R.string.instructions_not_available)
            is CollectionInstructions.Success -> collectionInstructions.collectionInstructions.takeIf { it.isNotBlank() }
            null -> null
        }

}
