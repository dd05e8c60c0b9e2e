/*
 * Response body describing one uploaded image: an int id, the img value, four URL strings and an
 * isFloorPlan flag read from the key is_flatplan.
 */
package tj.somon.somontj.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class UploadedImage {
    int id;
    String img;
    /**
     * Boxed Boolean with no setter; isFloorplan returns it as is, so it is null when the key is
     * absent and unboxing it into a boolean would then throw.
     */
    @SerializedName("is_flatplan") Boolean isFloorPlan;
    String image_url;
    String image_add_url;

    /**
     * fullImageUrl and previewImageUrl take their keys from SerializedName, full_image_url and
     * image_preview_url, while image_url and image_add_url rely on their own snake_case field
     * names as keys.
     */
    @SerializedName("full_image_url")
    String fullImageUrl;
    @SerializedName("image_preview_url")
    String previewImageUrl;

    public int getId() {
        return id;
    }

    public void setId(int aId) {
        id = aId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String aImg) {
        img = aImg;
    }

    public Boolean isFloorplan() {
        return isFloorPlan;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String aImage_url) {
        image_url = aImage_url;
    }

    public String getImage_add_url() {
        return image_add_url;
    }

    public void setImage_add_url(String aImage_add_url) {
        image_add_url = aImage_add_url;
    }

    public String getFullImageUrl() {
        return fullImageUrl;
    }

    public void setFullImageUrl(String fullImageUrl) {
        this.fullImageUrl = fullImageUrl;
    }

    public String getPreviewImageUrl() {
        return previewImageUrl;
    }

    public void setPreviewImageUrl(String previewImageUrl) {
        this.previewImageUrl = previewImageUrl;
    }
}
