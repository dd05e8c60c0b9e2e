/*
 * Checked exception that carries a list of login error messages and an optional numeric error
 * code.
 */
package tj.somon.somontj.ui.login;

import java.util.ArrayList;

public class LoginException extends Exception {
  private final ArrayList<String> errors;
  private int errorCode;

  public LoginException(final ArrayList<String> aErrors) {
    // The list is kept as passed and errorCode stays 0.
    errors = aErrors;
  }

  public LoginException(int errorCode, ArrayList<String> errors) {
    this.errorCode = errorCode;
    this.errors = errors;
  }

  public ArrayList<String> getErrors() {
    return errors;
  }

  public int getErrorCode() {
    // Returns 0 when the exception was built with the list-only constructor.
    return errorCode;
  }
}
