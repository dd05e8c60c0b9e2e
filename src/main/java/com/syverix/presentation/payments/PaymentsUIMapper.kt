package com.syverix.presentation.payments

class PaymentsUIMapper
