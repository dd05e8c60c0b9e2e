package tj.somon.somontj.ui.listing

/**
 * Request codes must differ so each activity result can be matched to its request.
 */
private const val FILTER_REQUEST_CODE = 10
private const val FAVORITE_SEARCH_LOGIN_REQUEST_CODE = 11
