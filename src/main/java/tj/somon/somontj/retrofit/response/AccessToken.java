package tj.somon.somontj.retrofit.response;

/**
 * The chat access token the server hands out.
 */
public class AccessToken {
    String token;

    public String getToken() {
        return token;
    }
}
