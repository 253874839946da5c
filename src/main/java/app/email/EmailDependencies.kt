package app.email

import android.content.res.Resources
import app.config.reader.AppSettings

/**
 * Open so it can be subclassed; bundles the resources, field builder and settings used for e-mail
 * text.
 */
open class EmailDependencies constructor(
    val resources: Resources,
    val deviceInfoFieldsBuilder: ProductInfoHelper,
    val config: AppSettings
)
