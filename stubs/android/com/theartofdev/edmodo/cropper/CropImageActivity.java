// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), written from the app's callers: crops a
// picked image to its initial crop window, sizes it as asked and hands back the saved file, with no
// interactive crop screen.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the source image to the initial crop window, scales it as requested, saves it as JPEG in the
 * cache folder and finishes with its uri (RESULT_OK), or with the error (result code 204).
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        try {
            Bitmap image = decode(request.getParcelableExtra(CropImage.EXTRA_SOURCE));
            float padding = request.getFloatExtra(CropImage.EXTRA_PADDING_RATIO, 0.1f);
            int dx = Math.round(image.getWidth() * padding);
            int dy = Math.round(image.getHeight() * padding);
            Bitmap cropped = Bitmap.createBitmap(image, dx, dy, image.getWidth() - 2 * dx, image.getHeight() - 2 * dy);
            Bitmap sized = resize(cropped, request);
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                sized.compress(Bitmap.CompressFormat.JPEG, request.getIntExtra(CropImage.EXTRA_QUALITY, 90), stream);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_RESULT_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        if (source == null) {
            throw new FileNotFoundException("No image to crop");
        }
        try (InputStream stream = getContentResolver().openInputStream(source)) {
            Bitmap image = stream == null ? null : BitmapFactory.decodeStream(stream);
            if (image == null) {
                throw new IOException("Failed to load the image: " + source);
            }
            return image;
        }
    }

    private static Bitmap resize(Bitmap image, Intent request) {
        int width = request.getIntExtra(CropImage.EXTRA_WIDTH, 0);
        int height = request.getIntExtra(CropImage.EXTRA_HEIGHT, 0);
        boolean inside = CropImageView.RequestSizeOptions.RESIZE_INSIDE.name()
                .equals(request.getStringExtra(CropImage.EXTRA_SIZE_OPTIONS));
        if (!inside || width <= 0 || height <= 0 || image.getWidth() <= width && image.getHeight() <= height) {
            return image;
        }
        float scale = Math.min((float) width / image.getWidth(), (float) height / image.getHeight());
        return Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
    }
}
