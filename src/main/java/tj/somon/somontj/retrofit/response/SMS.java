/*
 * Response body whose isValid counts status 0 as success.
 */
package tj.somon.somontj.retrofit.response;

import java.util.Collections;
import java.util.List;

public class SMS {

    private int status;
    private Object errors;

    public int getStatus() {
        return status;
    }

    public void setStatus(int aStatus) {
        status = aStatus;
    }

    public void setErrors(String aErrors) {
        errors = aErrors;
    }

    public boolean isValid() {
        return status == 0;
    }

    public List<String> getParsedErrors() {
        // Returns the stored List itself, not a copy; when errors is null or a String stored
        // through setErrors, an immutable empty list comes back instead.
        if (errors instanceof List) {
            return (List<String>) errors;
        }

        return Collections.emptyList();
    }
}
