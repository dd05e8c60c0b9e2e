/*
 * An exception that only carries the message it is given.
 */
package tj.somon.somontj.presentation.global.error

class CloudinaryErrorException(message: String) : Exception(message)
