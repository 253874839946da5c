package app.email

import android.content.res.Resources
import app.config.reader.AppSettings
import app.email.viewmodel.EmailType

/**
 * Open so it can be subclassed; bundles the resources, field builder and settings used for e-mail
 * text.
 */
open class EmailDependencies constructor(
    val resources: Resources,
    val deviceInfoFieldsBuilder: ProductInfoHelper,
    val config: AppSettings
) {
    /** The e-mail of this type to customer services; none when the configuration gives no address. */
    fun createEmail(emailType: EmailType): EmailData? =
        config.customerServicesEmail?.takeIf { it.isNotBlank() }?.let { EmailData(it, emailType.typeForSend, "") }
}
