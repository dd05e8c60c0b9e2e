package com.aldenex.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** Starts [block] in the view model's scope; a failure goes to [errorHandler] instead of crashing. */
fun ViewModel.launch(
    errorHandler: (Throwable) -> Unit = { Timber.e(it) },
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> errorHandler(throwable) }, block = block)
