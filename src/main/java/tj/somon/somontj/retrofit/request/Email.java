/*
 * Request body pairing an email address with a message string; both stay null after the
 * no-argument constructor until a setter fills them.
 */
package tj.somon.somontj.retrofit.request;

public class Email {
    String email;
    String message;
    public Email(){}

    public Email(String aEmail, String aMessage) {
        email = aEmail;
        message = aMessage;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String aEmail) {
        email = aEmail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String aMessage) {
        message = aMessage;
    }
}
