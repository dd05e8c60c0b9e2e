package com.syverix.presentation.emongolia

class EmongoliaInfoState
