/*
 * Wraps the contact-details URL REST client and declares no methods.
 */
package app.contactdetails.data

import app.contactdetails.data.remote.ContactDetailsUrlRestClient

class ContactDetailsUrlRepository(val restClient: ContactDetailsUrlRestClient)
