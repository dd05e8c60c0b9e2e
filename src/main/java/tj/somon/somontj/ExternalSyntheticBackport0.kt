/*
 * Declares an empty class with no members or behaviour.
 */
package tj.somon.somontj

class ExternalSyntheticBackport0 {
}
