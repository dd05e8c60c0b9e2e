package com.syverix.presentation.newbuilding.email_sending

import com.syverix.presentation.newbuilding.email_sending.data.service.EmailSendingApiService

class EmailSendingRepositoryImpl(
    private val emailSendingApiService: EmailSendingApiService
)
