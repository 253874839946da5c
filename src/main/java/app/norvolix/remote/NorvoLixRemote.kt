/*
 * Sends the instant-shop request and converts its response into items; the returned Single is
 * cold, so nothing is sent until it is subscribed.
 */
package app.norvolix.remote

import app.norvolix.remote.mapper.NorvoLixDtoMapper
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem
import io.reactivex.Single
import java.util.UUID

open class NorvoLixRemote internal constructor(
    private val restClient: NorvoLixApi,
    private val mapper: NorvoLixDtoMapper
) {
    fun addNorvoLixItems(analyticsSourceId: UUID): Single<List<NorvoLixItem>> =
        restClient.postBasket(analyticsSourceId).map(NorvoLixItemsMapper(this))
}
