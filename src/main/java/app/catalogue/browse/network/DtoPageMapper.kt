/*
 * Adapts the data source's public mapper to an RxJava Function that turns a catalogue result into
 * category products.
 */
package app.catalogue.browse.network

import app.catalogue.browse.network.dto.CatalogueBrowseTagResultDto
import io.reactivex.functions.Function

internal class DtoPageMapper(
    private val dataSource: CatalogueBrowseDataSource,
    private val productLimit: Int,
) : Function<CatalogueBrowseTagResultDto, Any> {
    /**
     * Passes the constructor's productLimit as the second argument of toCategoryProducts and
     * returns the result as Any.
     */
    override fun apply(dto: CatalogueBrowseTagResultDto): Any =
        dataSource.mapper.toCategoryProducts(dto, productLimit)
}
