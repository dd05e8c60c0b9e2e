// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), written from the app's callers: crops a
// picked image to its initial crop window, sizes it as asked and hands back the saved file, with no
// interactive crop screen.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    private CropImageView() {
    }

    /** How the requested size applies to the cropped image. */
    public enum RequestSizeOptions {
        NONE,
        /** Scaled down, keeping its proportions, to fit inside the requested size. */
        RESIZE_INSIDE
    }
}
