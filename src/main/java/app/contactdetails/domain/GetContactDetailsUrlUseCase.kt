/*
 * Use case holding the contact-details URL repository; it defines no operations itself.
 */
package app.contactdetails.domain

import app.contactdetails.data.ContactDetailsUrlRepository

class GetContactDetailsUrlUseCase(val externalContactManagementRepository: ContactDetailsUrlRepository)
