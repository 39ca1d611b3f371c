/*
 * Loads a Typeface from a file path, falling back to the app's assets under the same name.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    public static Typeface loadTypeface(Context context, String name) {
        Typeface result = null;
        try {
            result = Typeface.createFromFile(name);
        } catch (Exception exception1) {// first try to load from file
            // The asset is tried only when createFromFile throws.
            try {
                result = Typeface.createFromAsset(context.getAssets(), name);// then from assets
            } catch (Exception exception2) {
            }
        }
        // The result is null when both attempts fail, so callers must handle a missing font.
        return result;
    }
}
