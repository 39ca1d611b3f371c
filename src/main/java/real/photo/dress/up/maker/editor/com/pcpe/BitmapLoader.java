/*
 * Loads an image file as a bitmap shrunk to about a target size and turned upright by its EXIF
 * orientation tag. loadScaledBitmap reads only the image bounds first, passes them with the
 * orientation to calculateInSampleSize, then decodes again with that sample size and hands the
 * pixels to correctOrientation, which reads the tag again and rotates. A file that cannot be
 * opened gives null.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * pt carries the target width in x and the target height in y.
     */
    public static Bitmap loadScaledBitmap(String filePath, Point pt) {
        Bitmap bm = null;
        try {
            FileInputStream file = new FileInputStream(filePath);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
                // allocates no pixels, so the sample size is known before the full decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(file, null, options);
                try {
                    file.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                // Stays 0 if reading EXIF throws, which calculateInSampleSize handles like an
                // unrotated image.
                int orientation = 0;
                try {
                    orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                } catch (IOException e) {
                }
                options.inSampleSize = calculateInSampleSize(options, pt.x, pt.y, orientation);
                // Must be cleared, or the second decode would again return bounds only.
                options.inJustDecodeBounds = false;
                // A new stream is opened because the first one was consumed and closed by the
                // bounds pass.
                InputStream file2 = new FileInputStream(filePath);
                bm = correctOrientation(BitmapFactory.decodeStream(file2, null, options), filePath);
                try {
                    file2.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (FileNotFoundException e3) {
                // Reached when the second open fails, for example if the file disappears between
                // the two passes.
                bm = null;
            }
        } catch (FileNotFoundException e4) {
        }
        return bm;
    }

    /**
     * Chooses a sample size from the bounds in options. When EXIF says a quarter turn, the stored
     * height becomes the shown width, so the sides are compared swapped. The smaller rounded ratio
     * is snapped down: 17 and up gives 16, 9 to 16 gives 8, 5 to 8 gives 4, 3 and 4 give 2.
     * Example: 4000 wide, 3000 high, request 1000 by 1000, normal orientation: ratios round(3)=3
     * and round(4)=4, min 3, result 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int orientation) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Rotated images whose swapped sides already fit also take this branch and are then
        // compared unswapped.
        if ((height <= reqWidth && width <= reqHeight) || (orientation != ExifInterface.ORIENTATION_ROTATE_270 && orientation != ExifInterface.ORIENTATION_ROTATE_90)) {
            // An image no larger than the request on both sides keeps the starting value 1.
            if (height > reqHeight || width > reqWidth) {
                int heightRatio = Math.round((float) height / reqHeight);
                int widthRatio = Math.round((float) width / reqWidth);
                if (heightRatio >= widthRatio) {
                    heightRatio = widthRatio;
                }
                inSampleSize = heightRatio;
            }
        } else {
            // Rotated by 90 or 270 degrees: the requested sides are swapped.
            int heightRatio2 = Math.round((float) height / reqWidth);
            // Example: stored 4000 wide by 3000 high with ROTATE_90 and a request of 2000 by 1000
            // gives round(1.5)=2 and round(4)=4, so 2 is used.
            int widthRatio2 = Math.round((float) width / reqHeight);
            if (heightRatio2 >= widthRatio2) {
                heightRatio2 = widthRatio2;
            }
            inSampleSize = heightRatio2;
        }
        // Values of 2 or less pass through; BitmapFactory treats anything below 1 as 1.
        if (inSampleSize > 16) {
            return 16;
        }
        if (inSampleSize > 8) {
            return 8;
        }
        if (inSampleSize > 4) {
            return 4;
        }
        if (inSampleSize > 2) {
            return 2;
        }
        return inSampleSize;
    }

    /**
     * Rotates by 90, 180 or 270 degrees to match the EXIF tag, recycling the input. For any other
     * tag, or if an exception is thrown, the input is returned as is.
     */
    public static Bitmap correctOrientation(Bitmap bitmap, String filePath) {
        try {
            int orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            int rotate = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotate = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotate = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotate = 270;
            }
            if (rotate != 0) {
                matrix.postRotate(rotate);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // After this the input bitmap can no longer be drawn, so callers must keep only
                // the returned one.
                bitmap.recycle();
                return rotatedBitmap;
            }
        } catch (Exception e) {
        }
        return bitmap;
    }
}
