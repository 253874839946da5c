/*
 * Declares Retrofit endpoints for static content in two styles: the content calls return RxJava
 * Singles, while the legal footer and static page calls are suspend functions, and only the footer
 * call wraps its outcome in Result.
 */
package com.renmero.mobile.android.feature.staticcontent.data.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.staticcontent.data.network.dto.StaticContentDto
import com.renmero.mobile.android.generated.dto.LegalTextFooterDto
import com.renmero.mobile.android.generated.dto.StaticPageDto
import com.renmero.mobile.android.generated.dto.StaticPageReferenceDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

internal interface StaticContentRestClient {

    @GET("v1/content")
    fun getStaticContents(): Single<List<StaticContentDto>>

    @GET("v1/footer/legal-text")
    suspend fun getLegalFooterText(): Result<LegalTextFooterDto, Throwable>

    @GET("v1/static-pages")
    suspend fun getStaticPages(): List<StaticPageReferenceDto>

    /**
     * The pageId argument fills the {id} path segment; because the return type is the bare
     * StaticPageDto, a failed request surfaces as a thrown exception.
     */
    @GET("v1/static-pages/{id}")
    suspend fun getStaticPage(@Path("id") pageId: String): StaticPageDto

    @GET("v1/content/{id}")
    fun getStaticContent(@Path("id") pageId: String): Single<StaticContentDto>
}
