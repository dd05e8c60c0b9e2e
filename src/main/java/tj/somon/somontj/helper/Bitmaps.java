/*
 * Encodes a bitmap as JPEG at quality 50 and returns the bytes, built fully in memory.
 */
package tj.somon.somontj.helper;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Bitmaps {
    private Bitmaps() { }

    public static byte[] compressBitmap(Bitmap aBitmap) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        aBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        return baos.toByteArray();
    }
}
