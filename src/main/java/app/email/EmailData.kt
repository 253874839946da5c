package app.email

/**
 * Data class describing an e-mail
 */
data class EmailData(
    val address: String,
    val subject: String,
    val body: String
)
