package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A bitmap placed around a point, with a rectangle for hit tests and a translation matrix.
 */
public class StickerItem {
    public Bitmap bitmap;
    public RectF bounds;
    public Matrix matrix;
    public float scale;
    public Boolean locked;
    private Paint paint;
    public int zOrder;
	public float rotation;

	public boolean flipped;
	public Matrix tempMatrix = new Matrix();

    public float originX;

    public float originY;

    public float left;

    public float top;

    public float right;

    public float bottom;

    public float drawX;

    public float drawY;

    public StickerItem(Bitmap bitmap, float x, float y) {
        this.bounds = new RectF();
        this.matrix = new Matrix();
        this.scale = 1f;
        this.locked = false;
        this.paint = new Paint();
        this.zOrder = 0;
        this.rotation = 0;

        // set the bitmap and its bounds around the given point
        this.bitmap = bitmap;
        this.originX = x;
        this.originY = y;
        // The bounds reach half a bitmap width and height on each side of the point. For example,
        // a 100x50 bitmap at (300,200) gets bounds (250,175)-(350,225).
        this.left = x - bitmap.getWidth() / 2.0F;
        this.top = y - bitmap.getHeight() / 2.0F;
        this.right = x + bitmap.getWidth() / 2.0F;
        this.bottom = y + bitmap.getHeight() / 2.0F;
        this.bounds.set(left, top, right, bottom);
        
        // This centers the drawn bitmap on the point: the same example draws at (250,175).
        drawX = originX - bitmap.getWidth() / 2.0F;
        drawY = originY - bitmap.getHeight() / 2.0F;

        // initialize our matrix
        this.updateMatrix();
    }

    /**
     * Resets the matrix to a translation to the item's top-left corner
     */
    public void updateMatrix() {
        this.matrix.reset();
        // The matrix moves to the bounds' corner, the same point as drawX/drawY.
        this.matrix.postTranslate(left, top);
    }

    /**
     * Draws the sticker item on a canvas
     * @param canvas Canvas to draw to
     */
    public void draw(Canvas canvas) {
    	paint.setAntiAlias(true);
    	canvas.save();
        // Only drawX/drawY place the bitmap here; matrix, scale and rotation are not applied.
        canvas.drawBitmap(bitmap, drawX, drawY, paint);
        canvas.restore();
    }

    /**
     * Tests if this item contains the given point
     * @param x The point's x coordinate
     * @param y The point's y coordinate
     * @return True if contains
     */
    public Boolean containsPoint(float x, float y) {
        // The bounds cover the drawn image.
        return bounds.contains(x, y);
    }
    
}
