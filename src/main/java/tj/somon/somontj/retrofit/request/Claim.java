/*
 * Request body wrapping a single claim string, set through the constructor or the setter and read
 * back by getClaim.
 */
package tj.somon.somontj.retrofit.request;

public class Claim {

    private String claim;
    public Claim(){}

    public Claim(String aClaim) {
        claim = aClaim;
    }

    public String getClaim() {
        return claim;
    }

    public void setClaim(String aClaim) {
        claim = aClaim;
    }
}
