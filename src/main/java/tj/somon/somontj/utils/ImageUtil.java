/*
 * Decodes, downsizes and re-encodes photos as JPEG at quality 100. scaleBitmapFile decodes through
 * decodeSampledBitmapFromFile, which reads the bounds first. For images wider than
 * MAX_IMAGE_SIDE_SIZE it picks a power-of-two sample size with calculateInSampleSize, then scales
 * to exactly 1200 wide. scaleBitmapFile then copies the EXIF orientation tag to the output.
 * createTempFileSingle instead copies a URI into a tmp file inside a Single, samples by the longer
 * side and applies the rotation from getDegree to the pixels.
 */
package tj.somon.somontj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public final class ImageUtil {
    public static final int MAX_IMAGE_SIDE_SIZE = 1200;
    public static final int GOOD_QUALITY_COMPRESSION_LEVEL = 100;
    public static final int DEFAULT_SCALE_VALUE = 1;
    private ImageUtil() {
    }

    /**
     * Scale an oversized photo down to MAX_IMAGE_SIDE_SIZE in width
     *
     * @param aOriginalImagePath the path to original file
     * @param aOutputPath the path to out file resided inside the application's cache directory.
     * @return false if the original image could not be decoded or scaled
     * @throws IOException if the output file or the exif data cannot be written
     */
    public static boolean scaleBitmapFile(String aOriginalImagePath, String aOutputPath) throws IOException {
        final Bitmap bitmap = decodeSampledBitmapFromFile(aOriginalImagePath);
        if ( bitmap != null ) { //bitmap is null when decoding or scaling failed

            FileOutputStream out = new FileOutputStream(aOutputPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, GOOD_QUALITY_COMPRESSION_LEVEL, out);
            try {
                out.close();
            } catch ( IOException e ) {
                //ignore
            }
            bitmap.recycle();

            // The pixels are written in their stored orientation, so the original orientation tag
            // is copied for viewers to rotate them the same way. Nothing is written when the
            // original has no tag.
            ExifInterface oldExif = new ExifInterface(aOriginalImagePath);
            ExifInterface newExif = new ExifInterface(aOutputPath);
            String orientation = oldExif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if ( null != orientation ) {
                newExif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                newExif.saveAttributes();
            }

            return true;
        } else {
            return false;
        }
    }

    private static Bitmap decodeSampledBitmapFromFile(String aFileName) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(aFileName, options);
        int height = options.outHeight;
        int width = options.outWidth;

        options.inJustDecodeBounds = false;
        // Images at most 1200 wide are decoded at full size whatever their height, so a 1000x5000
        // image stays 1000x5000.
        if ( width <= MAX_IMAGE_SIDE_SIZE ) {
            try {
                return BitmapFactory.decodeFile(aFileName, options);
            } catch (Exception e) {
                Timber.e(e, "decodeSampledBitmapFromFile (BitmapFactory.decodeFile): %s", aFileName);
                return null;
            }
        }

        // The height keeps the aspect ratio, so 8000x6000 gives 900. Sampling then targets
        // 2400x1800, which yields sample size 2, a 4000x3000 decode and a final 1200x900 bitmap.
        int maxHeight = (int) (height * ((double) MAX_IMAGE_SIDE_SIZE / width));
        int maxWidth = MAX_IMAGE_SIDE_SIZE;

        // Sampling targets twice the final width and height. Whenever any sampling happens, both
        // sampled sides stay at or above twice their targets, so the later scale is always a reduction.
        options.inSampleSize = calculateInSampleSize(options, maxWidth * 2, maxHeight * 2);

        final Bitmap bitmap = BitmapFactory.decodeFile(aFileName, options);
        try {
            return Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, false);
        } catch (Exception e) {
            Timber.e(e, "decodeSampledBitmapFromFile (Bitmap.createScaledBitmap): %s", aFileName);
            return null;
        }
    }

    /**
     * Starts at 1 and doubles while half the sampled height or width still reaches its request.
     * For 8000x6000 against 2400x1800, the halves 3000 and 4000 pass at 1, and 1500 and 2000 fail
     * at 2, so 2 is returned. An image within both requests gets 1.
     */
    private static int calculateInSampleSize(
            BitmapFactory.Options aOptions, int aRequestedWidth, int aRequestedHeight) {
        // Raw height and width of image
        final int height = aOptions.outHeight;
        final int width = aOptions.outWidth;
        int inSampleSize = 1;

        if (height > aRequestedHeight || width > aRequestedWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Double inSampleSize while the sampled half height or half width
            // still reaches the requested size.
            while ((halfHeight / inSampleSize) >= aRequestedHeight
                    || (halfWidth / inSampleSize) >= aRequestedWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * The work runs only on subscription, on whatever scheduler the caller applies. The tmp file
     * first receives a byte copy of resultUri and is then overwritten in place with the re-encoded
     * JPEG.
     */
    public static Single<File> createTempFileSingle(Context context, Uri resultUri, int itemId) {
        return Single
                .just(itemId)
                .map(integer -> {
                    File tmpFile = FileUtil.createTmpFile(context, integer, ".jpeg");

                    String path = FileUtil.copy(context, resultUri, tmpFile);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);

                    // The longer side is divided by 1200 with integer division, with a minimum of
                    // 1: a 4000x3000 photo gets 3 and a 1000x800 one gets 1.
                    options.inSampleSize = Math.max(
                            (options.outHeight > options.outWidth
                                    ? options.outHeight / MAX_IMAGE_SIDE_SIZE
                                    : options.outWidth / MAX_IMAGE_SIDE_SIZE), 1
                    );
                    options.inJustDecodeBounds = false;


                    if (path != null) {
                        Bitmap bitmap;
                        Matrix matrix = new Matrix();


                        bitmap = BitmapFactory.decodeFile(path, options);

                        // The rotation is applied to the decoded pixels because re-encoding with
                        // compress does not carry the original EXIF data over.
                        float degrees = getDegree(context, path);
                        if (degrees != 0) {
                            matrix.preRotate(degrees);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        }

                        FileOutputStream out = new FileOutputStream(path);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, GOOD_QUALITY_COMPRESSION_LEVEL, out);
                        out.close();
                    }

                    return tmpFile;
                });
    }

    /**
     * Maps EXIF orientation to 90, 180 or 270 degrees. Any other value, mirrored orientations
     * included, and an unreadable file give 0.
     */
    public static float getDegree(Context context, String aDrawableUrl) {
        float rotate = 0;
        try {
            androidx.exifinterface.media.ExifInterface exifInterface = new androidx.exifinterface.media.ExifInterface(aDrawableUrl);
            int orientation = exifInterface.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, androidx.exifinterface.media.ExifInterface.ORIENTATION_UNDEFINED);

            switch (orientation) {
                case androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;

                case androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;

                case androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }


        } catch (IOException ignored) {
        }
        return rotate;
    }
}
