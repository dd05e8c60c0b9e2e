/*
 * Request body for checking a phone number against a code, optionally with a check_type string.
 */
package tj.somon.somontj.retrofit.request;

public class VerifyPhone {
    private String phone;
    private String code;
    /**
     * With no SerializedName, the snake_case field name is the JSON key under default Gson naming.
     */
    private String check_type;

    public VerifyPhone() {
    }

    /**
     * Leaves check_type null; only the three-argument constructor or setCheck_type fills it.
     */
    public VerifyPhone(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public VerifyPhone(String phone, String code, String check_type) {
        this.phone = phone;
        this.code = code;
        this.check_type = check_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String aPhone) {
        phone = aPhone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String aCode) {
        code = aCode;
    }

    public String getCheck_type() {
        return check_type;
    }

    public void setCheck_type(String check_type) {
        this.check_type = check_type;
    }
}
