package com.syverix.presentation.emongolia

class EmongoliaAuthState
