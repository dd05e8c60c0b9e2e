/*
 * Checked exception with no message or state; only its type tells it apart.
 */
package tj.somon.somontj;

public class FinishException extends Exception {}
