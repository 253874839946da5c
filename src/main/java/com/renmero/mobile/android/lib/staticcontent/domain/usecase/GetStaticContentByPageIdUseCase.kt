/*
 * Contract for loading static page content by page id, returned as an RxJava SingleMap emitting
 * StaticContent.
 */
package com.renmero.mobile.android.lib.staticcontent.domain.usecase

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import io.reactivex.internal.operators.single.SingleMap

interface GetStaticContentByPageIdUseCase {
    fun getStaticContentByPageId(pageId: String): SingleMap<*, StaticContent>
}
