package com.syverix.repository.payments

import javax.inject.Inject

/** The user's payments. */
class PaymentsRepository @Inject constructor()
