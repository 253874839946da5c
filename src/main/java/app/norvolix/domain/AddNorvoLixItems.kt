/*
 * Callable use case that forwards an analytics source id to the repository's add-items call.
 */
package app.norvolix.domain

import app.norvolix.provider.NorvoLixViewModel
import java.util.UUID

open class AddNorvoLixItems internal constructor(
    private val repository: NorvoLixViewModel
) {
    operator fun invoke(analyticsSourceId: UUID) = repository.addNorvoLixItems(analyticsSourceId)
}
