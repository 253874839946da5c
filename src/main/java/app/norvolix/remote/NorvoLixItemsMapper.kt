/*
 * Maps a basket response to one item per added product, keeping its reference and quantity; a null
 * addedProducts or retailerProductId throws at the !! and, under Single.map, fails the stream.
 */
package app.norvolix.remote

import app.norvolix.remote.dto.AddNorvoLixItemsDto
import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixItem
import io.reactivex.functions.Function

class NorvoLixItemsMapper(private val remote: NorvoLixRemote) :
    Function<AddNorvoLixItemsDto, List<NorvoLixItem>> {
    override fun apply(dto: AddNorvoLixItemsDto): List<NorvoLixItem> =
        dto.addedProducts!!.map { NorvoLixItem(it.retailerProductId!!, it.quantity) }
}
