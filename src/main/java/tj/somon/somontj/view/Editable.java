/*
 * Contract for keyed form fields that can display an error.
 */
package tj.somon.somontj.view;

public interface Editable {
    void setError(String aError);
    String getKey();
    void setKey(final String aKey);
}
