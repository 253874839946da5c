package app.di.providers

internal class VoucherConverter
