package com.syverix.presentation.newbuilding.email_sending.data.service

interface EmailSendingApiService
