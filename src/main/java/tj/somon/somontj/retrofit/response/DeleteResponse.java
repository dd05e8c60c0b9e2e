/*
 * Response body of a delete call: a nullable Integer result, an array of error strings, a message
 * and an int status. Because result is boxed, an absent value is null rather than 0, unlike
 * status.
 */
package tj.somon.somontj.retrofit.response;

public class DeleteResponse {
    Integer result;
    String[] errors;
    String message;
    int status;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer aResult) {
        result = aResult;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] aErrors) {
        errors = aErrors;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String aMessage) {
        message = aMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int aStatus) {
        status = aStatus;
    }
}
