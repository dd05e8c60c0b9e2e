package tj.somon.somontj.ui.main

const val CATEGORY_TAB = 0
const val FAVORITE_TAB = 1
const val NEW_AD_TAB = 2
const val MESSAGE_TAB = 3
const val PROFILE_TAB = 4

/**
 * Request codes for opening login before each action; each value is distinct so the returned
 * result shows which action to resume.
 */
const val LOGIN_FOR_CREATE_REQUEST = 456
const val LOGIN_FOR_CHAT_REQUEST = 457
const val LOGIN_FOR_MENU_REQUEST = 458
