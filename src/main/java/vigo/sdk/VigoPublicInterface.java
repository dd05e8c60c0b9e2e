/*
 * Empty interface with no members, usable only as a type.
 */
package vigo.sdk;

public interface VigoPublicInterface {
}
