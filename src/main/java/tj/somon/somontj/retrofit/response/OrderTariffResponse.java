/*
 * Response body from ordering a tariff: a success flag, an int transaction number, an error
 * string, a success_url and the balance_after value.
 */
package tj.somon.somontj.retrofit.response;

public class OrderTariffResponse {
    /**
     * Kept as a String, so any arithmetic on the balance needs parsing by the caller first.
     */
    String balance_after;
    String success_url;
    /**
     * Primitive, so an absent key reads as false.
     */
    boolean success;
    int transaction;
    String error;

    public String getBalance_after() {
        return balance_after;
    }

    public void setBalance_after(String aBalance_after) {
        balance_after = aBalance_after;
    }

    public String getSuccess_url() {
        return success_url;
    }

    public void setSuccess_url(String aSuccess_url) {
        success_url = aSuccess_url;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean aSuccess) {
        success = aSuccess;
    }

    public int getTransaction() {
        return transaction;
    }

    public void setTransaction(int aTransaction) {
        transaction = aTransaction;
    }

    public String getError() {
        return error;
    }

    public void setError(String aError) {
        error = aError;
    }
}
