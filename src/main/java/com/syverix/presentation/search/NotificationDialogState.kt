package com.syverix.presentation.search

class NotificationDialogState
