/*
 * Response body of a restore call giving the resulting advert_status string, an array of error
 * strings and an int status; the snake_case field name is the JSON key.
 */
package tj.somon.somontj.retrofit.response;

public class RestoreResponse {
    String advert_status;
    String[] errors;
    int status;

    public String getAdvert_status() {
        return advert_status;
    }

    public void setAdvert_status(String aAdvert_status) {
        advert_status = aAdvert_status;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] aErrors) {
        errors = aErrors;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int aStatus) {
        status = aStatus;
    }
}
