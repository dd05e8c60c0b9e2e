/*
 * Request body wrapping a single token string; the no-argument constructor leaves it null.
 */
package tj.somon.somontj.retrofit.request;

public class Token {
    String token;
    public Token(){}

    public Token(String aToken) {
        token = aToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String aToken) {
        token = aToken;
    }
}
