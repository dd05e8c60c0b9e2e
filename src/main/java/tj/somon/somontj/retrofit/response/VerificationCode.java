/*
 * Response body from checking a verification code: an int status, a token string and an ArrayList
 * of error strings.
 */
package tj.somon.somontj.retrofit.response;

import java.util.ArrayList;

public class VerificationCode {
    private int status;
    private String token;
    private ArrayList<String> errors;

    public int getStatus() {
        return status;
    }

    public void setStatus(int aStatus) {
        status = aStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String aToken) {
        token = aToken;
    }

    public ArrayList<String> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<String> aErrors) {
        errors = aErrors;
    }

    public boolean isValid() {
        // Checks status alone, so status 0 counts as valid even when token is null or errors is
        // non-empty.
        return status == 0;
    }
}
