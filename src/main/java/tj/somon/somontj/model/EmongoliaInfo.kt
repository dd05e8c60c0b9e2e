package tj.somon.somontj.model

/** E-Mongolia identity details handed to the E-Mongolia info screen. */
class EmongoliaInfo
