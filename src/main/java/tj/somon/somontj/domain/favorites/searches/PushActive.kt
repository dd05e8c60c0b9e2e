/*
 * Carries a single flag saying whether push notifications are active.
 */
package tj.somon.somontj.domain.favorites.searches

data class PushActive(val push_active: Boolean)
