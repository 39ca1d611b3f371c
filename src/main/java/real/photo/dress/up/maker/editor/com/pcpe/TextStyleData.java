package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Color;

/**
 * Colours of the text tool. Entry 0 opens the picker for the text colour and clears the
 * background; entry 1 opens the picker for the background.
 */
public class TextStyleData {
    public static final int[] items = {Color.TRANSPARENT, Color.WHITE, Color.BLACK, Color.RED,
            0xffff9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xff9c27b0, Color.MAGENTA, Color.GRAY};
}
