package p.a.a.a.a.d.c.wallet.payment.mapping

class PaymentProviderMapper {

}
