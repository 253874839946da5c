package app.payments.repository

import app.checkout.wallet.WalletRepository

// wrapper holding the wallet repository
class RepositoryHolder(val repository: WalletRepository)
