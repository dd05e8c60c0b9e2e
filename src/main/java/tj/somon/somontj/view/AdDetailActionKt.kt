/*
 * Declares a file-private constant of -1 that this file never reads.
 */
package tj.somon.somontj.view

private const val INVALID_ID = -1
