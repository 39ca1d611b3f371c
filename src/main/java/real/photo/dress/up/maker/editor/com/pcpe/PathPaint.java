/*
 * Bundles a Path with its Paint, plus an int size and colour given at construction. The getters
 * return the same Path and Paint objects that were passed in.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Paint;
import android.graphics.Path;

public class PathPaint {
    private Paint paint;
    private Path path;
    private int size;
    private int color;

    public PathPaint(Path path, int sizeincrement,int currentColor, Paint paint2) {
        this.path = path;
        this.size = sizeincrement;
        this.paint = paint2;
        this.color=currentColor;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public Path getPath() {
        return this.path;
    }
}
