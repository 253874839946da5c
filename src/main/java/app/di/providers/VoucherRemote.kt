/*
 * Bundles the Gson instance, the voucher REST client and the converters that voucher response
 * mapping reads.
 */
package app.di.providers

import app.basket.mapper.BasketDtoMapper
import com.google.gson.Gson

internal open class VoucherRemote(
        open val gson: Gson,
        open val client: VoucherRestClient,
        open val basketConverter: BasketDtoMapper,
        open val voucherConverter: VoucherConverter
)
