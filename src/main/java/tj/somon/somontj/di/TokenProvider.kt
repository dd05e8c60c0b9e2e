/*
 * Supplies a token string to implementers through a single getter.
 */
package tj.somon.somontj.di

interface TokenProvider {
    fun getToken(): String
}
