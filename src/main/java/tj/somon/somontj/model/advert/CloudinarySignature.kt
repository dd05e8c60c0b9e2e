/*
 * Wraps a single signature string as a value with data-class equality.
 */
package tj.somon.somontj.model.advert

data class CloudinarySignature(val signature: String)
