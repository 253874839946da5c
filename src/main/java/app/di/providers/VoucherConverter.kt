/*
 * Declares an empty class, held by VoucherRemote as its voucherConverter.
 */
package app.di.providers

class VoucherConverter
