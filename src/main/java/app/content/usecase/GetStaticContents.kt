package app.content.usecase

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import io.reactivex.Single

/** The customer information pages that the settings list offers. */
interface GetStaticContents {
    fun staticContents(): Single<List<StaticContent>>
}
