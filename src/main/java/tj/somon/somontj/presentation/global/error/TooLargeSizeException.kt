/*
 * An exception with no message or cause, so its type alone identifies it.
 */
package tj.somon.somontj.presentation.global.error

class TooLargeSizeException : Exception()
