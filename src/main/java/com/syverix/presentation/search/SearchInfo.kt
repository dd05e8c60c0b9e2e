package com.syverix.presentation.search

class SearchInfo
