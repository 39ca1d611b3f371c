package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One picture on the editor, placed by its centre, scale and rotation like TextSticker2. A locked
 * sticker is never picked by touch.
 */
public class TextSticker {
    private Bitmap bitmap;
    private String path;
    private float centerX;
    private float centerY;
    private float scale = 1f;
    private float rotation;

    private boolean locked;
    private boolean borderVisible = true;
    private boolean selected;
    private boolean lastAdded;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public TextSticker(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
        // Until it is placed, the sticker stands in the middle of the screen.
        centerX = resources.getDisplayMetrics().widthPixels / 2f;
        centerY = resources.getDisplayMetrics().heightPixels / 2f;
    }

    /**
     * Centres the sticker at (x, y) and scales it to fit a width by height box.
     */
    void fitInto(float x, float y, float width, float height) {
        centerX = x;
        centerY = y;
        scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        rotation = 0f;
    }

    void bind(LayerTransform layer) {
        layer.set(centerX, centerY, true, scale, true, scale, scale, true, rotation);
    }

    void applyPlacement(LayerTransform layer) {
        centerX = layer.getX();
        centerY = layer.getY();
        scale = layer.getScaleX();
        rotation = layer.getRotation();
    }

    /**
     * Tests the point against the picture as drawn, turned and scaled.
     */
    public boolean contains(float x, float y) {
        double cos = Math.cos(-rotation);
        double sin = Math.sin(-rotation);
        float dx = x - centerX;
        float dy = y - centerY;
        double localX = (dx * cos - dy * sin) / scale;
        double localY = (dx * sin + dy * cos) / scale;
        return Math.abs(localX) <= bitmap.getWidth() / 2f && Math.abs(localY) <= bitmap.getHeight() / 2f;
    }

    /**
     * Draws the picture, and around it the border when this is selected and the border shown.
     */
    public void draw(Canvas canvas, Paint borderPaint) {
        canvas.save();
        canvas.translate(centerX, centerY);
        // Rotation is stored in radians, as in TextSticker2.
        canvas.rotate(rotation * 180 / (float) Math.PI);
        float halfWidth = bitmap.getWidth() * scale / 2f;
        float halfHeight = bitmap.getHeight() * scale / 2f;
        canvas.drawBitmap(bitmap, null, new RectF(-halfWidth, -halfHeight, halfWidth, halfHeight), paint);
        if (selected && borderVisible) {
            canvas.drawRect(-halfWidth, -halfHeight, halfWidth, halfHeight, borderPaint);
        }
        canvas.restore();
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The file the sticker's picture came from.
     */
    public String getPath() {
        return path;
    }

    void setPath(String path) {
        this.path = path;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setBorderVisible(boolean borderVisible) {
        this.borderVisible = borderVisible;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    boolean isLastAdded() {
        return lastAdded;
    }

    /**
     * A last added sticker is placed over the photo by the next EditorView.loadItems.
     */
    public void setLastAdded(boolean lastAdded) {
        this.lastAdded = lastAdded;
    }
}
