/*
 * Retrofit definition of the product endpoints, each returning a Single that emits one response or
 * an error.
 */
package app.feature.offer.item

import app.catalogue.browse.network.dto.ProductsResultDto
import app.catalogue.dto.ProductDetailsDto
import com.renmero.mobile.android.common.reference.RetailerProductReference
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import io.reactivex.Single

interface ProductService {

    @GET("v1/products/{retailerProductId}/bop")
    fun getProductBop(@Path("retailerProductId") retailerProductId: RetailerProductReference): Single<ProductDetailsDto>

    /**
     * The ids travel as the JSON request body of a PUT, whereas the details call puts its single
     * id into the URL path.
     */
    @PUT("v1/products")
    fun fetchProducts(@Body retailerProductIds: List<RetailerProductReference>): Single<ProductsResultDto>
}
