/*
 * Request body pairing a product id with a purchase token; with no no-argument constructor, every
 * instance is built through the two-argument one and may later be changed through the setters.
 */
package tj.somon.somontj.retrofit.request;

public class PurchasePost {
    private String productId;
    private String purchaseToken;

    public PurchasePost(String aProductId, String aPurchaseToken) {
        productId = aProductId;
        purchaseToken = aPurchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String aProductId) {
        productId = aProductId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String aPurchaseToken) {
        purchaseToken = aPurchaseToken;
    }
}
