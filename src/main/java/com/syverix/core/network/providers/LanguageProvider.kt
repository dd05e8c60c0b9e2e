package com.syverix.core.network.providers

/** The language the user chose, handed to the shared network clients and map screens. */
interface LanguageProvider
