package tj.somon.somontj.ui.payment.main

private const val DELAY_BETWEEN_REQUESTS = 3L
/**
 * 30 * 1000 = 30000, a thirty-second span counted in milliseconds.
 */
private const val THIRTY_SECONDS = 30 * 1000
