package com.syverix.usecase

/** What the home feed asks for: a fresh load, what is already loaded, or the next page. */
enum class DataRequest {
    FRESH, MEMORY, MORE
}
