package app.banner.model

import app.fop.viewmodel.AlertBannerModel
import com.airbnb.epoxy.EpoxyController

/**
 * Builds an alert banner model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.alertBanner(modelInitializer: AlertBannerModel.() -> Unit) {
    AlertBannerModel().apply { modelInitializer() }.addTo(this)
}
