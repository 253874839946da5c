package app.email

import app.email.viewmodel.EmailType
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
) {

    /** The e-mail to customer services about [emailType]: null when no address is configured. */
    fun createEmail(emailType: EmailType): EmailData? {
        val address = config.customerServicesEmail
        return if (address.isNullOrEmpty()) null else EmailData(address, emailType.typeForSend, "")
    }
}
