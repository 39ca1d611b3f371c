/*
 * A text label on an editing canvas, with a center, per-axis scales, a rotation in radians and an
 * unrotated hit box. setBounds fits it to a drawable's bounds, and applyPlacement moves and scales
 * it from a LayerTransform. Both reject a box that would leave fewer than 100 pixels on screen and
 * keep the previous state when they do. The text size follows the scale, and the right edge comes
 * from the measured text width on each placement and on each draw.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class TextSticker2 {
    private float centerX;
    private float centerY;
    private float scaleX;
    private float scaleY;
    private float rotation;

    private float left;
    private float top;
    private float right;
    private float bottom;

    private int boxWidth;
    private int boxHeight;

    private int screenWidth;
    private int screenHeight;

    // bit 2 selects the per-axis scales of the layer transform
    private int flags = 1;

    private boolean selected;
    private boolean editable;

    private Context context;

    private Paint paint = new Paint();
    public String text;
    private float textSize = 30f;
    private String fontPath = null;
    private boolean first_placed;
    public String label;
    public int color;
    private int defaultWidth = 150;

    
    public TextSticker2(String _text, String _fontPath,int _textSize,int _color,String _label, Resources resources, Context _context){
    	// This must come before setFontPath, which loads the typeface through context.
    	context = _context;
    	setFontPath(_fontPath);
    	color = _color;
    	text = _text;
    	// The first setBounds skips the edge clamping because no box has been placed yet.
    	first_placed = true;
    	label = _label;
    	textSize = _textSize;
    	updateScreenSize(resources);
    }

    private void updateScreenSize(Resources resources)
    {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Orientation picks the axis: 1080 by 1920 pixels gives a width of 1080 in portrait and
        // 1920 in landscape, whichever way the metrics report them.
        screenWidth = resources.getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE
                ? Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
                : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        screenHeight = resources.getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE
                ? Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)
                : Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void setBounds(Resources resources, RectF drawableBounds) {
        updateScreenSize(resources);
        float x = drawableBounds.centerX();
        float y = drawableBounds.centerY();

        boxWidth = (int) drawableBounds.width();
        boxHeight = (int) drawableBounds.height();

        float edge = 100f;

        // Later calls clamp against the edges stored by the previous placement: a right edge under
        // 100 moves the center to x = 100, and a left edge past screenWidth - 100 moves it to that
        // value. Only the center moves; the box edges still come from drawableBounds.
        if(first_placed){
        	first_placed = false;
        } else{
        	if (right < edge) {
                x = edge;
            } else if (left > screenWidth - edge) {
                x = screenWidth - edge;
            }
           
            if (bottom < edge) {
                y = edge;
            } else if (top > screenHeight - edge) {
                y = screenHeight - edge;
            }
        }
        // With both scales 0 the text size stays at textSize. The result is ignored, so a rejected
        // fit keeps the old placement.
        placeInBounds(x, y, 0f, 0f, 0f, drawableBounds.left, drawableBounds.right, drawableBounds.top, drawableBounds.bottom);

    }

    public boolean applyPlacement(LayerTransform layer) {
        // flags is 1, so bit 2 is clear and both scales come from getScaleX; with the bit set,
        // getScaleY and getScaleZ give the x and y scales.
        return placeAt(layer.getX(), layer.getY(), (flags & 2) != 0 ? layer.getScaleY() :
                layer.getScaleX(), (flags & 2) != 0 ? layer.getScaleZ() :
                layer.getScaleX(), layer.getRotation());
    }

    private boolean placeAt(float x, float y, float scaleX, float scaleY, float rotation) {
        // Integer division runs first: a boxWidth of 301 gives 150 * scaleX.
        float halfWidth = (boxWidth / 2 * scaleX);
        float halfHeight = (boxHeight / 2 * scaleY);

        float left = x - halfWidth;
        float top = y - halfHeight;
        float right = x + halfWidth;
        float bottom = y + halfHeight;
        float edge = 100f;
        // With screenWidth 1080 and a 200-wide box at scale 1, x = 1050 gives left 950 and is
        // kept, while x = 1100 gives left 1000 > 980 and returns false with no field changed.
        if (left > screenWidth - edge || right < edge ||
            top > screenHeight - edge || bottom < edge) {
            return false;
        }

        this.centerX = x;
        this.centerY = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.left = left;
        this.top = top;
        // The size uses scaleX, or scaleY when scaleX is 0, or 1 when both are 0, so textSize 30
        // at scaleX 1.5 gives 45.
        getPaint().setTextSize(textSize * (scaleX ==0 ? (scaleY == 0?1: scaleY):scaleX ));
        // The stored right edge is left plus the text width, not the box edge checked above;
        // bottom stays at the box bottom.
        this.right = this.left + getPaint().measureText(this.text);
        this.bottom = bottom;

        return true;
    }
    
    private boolean placeInBounds(float x, float y, float scaleX, float scaleY, float rotation, float bounds_left, float bounds_right, float bounds_top, float bounds_bottom) {
    	float halfWidth = (boxWidth / 2 * scaleX);
        float halfHeight = (boxHeight / 2 * scaleY);

        float left = bounds_left;
        float top = bounds_top;
        float right = bounds_right;
        float bottom = bounds_bottom;
        
        // All four bounds at zero means none were given, so a box is built around x, y as in
        // placeAt.
        if(left == 0 && right == 0 && top == 0 && bottom == 0){
        	left = x - halfWidth;
            top = y - halfHeight;
            right = x + halfWidth;
            bottom = y + halfHeight;  
        }
        
        float edge = 100f;
        
        if (left > screenWidth - edge || right < edge ||
                top > screenHeight - edge || bottom < edge) {
                return false;
            }

            this.centerX = x;
            this.centerY = y;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.rotation = rotation;
            this.left = left;
            this.top = top;
            getPaint().setTextSize(textSize * (scaleX ==0 ? (scaleY == 0?1: scaleY):scaleX ));
            this.right = this.left + getPaint().measureText(this.text);
            this.bottom = bottom;
            
            // Unlike placeAt, this also reapplies the color and reloads the typeface.
            getPaint().setColor(color);
            
            getPaint().setTypeface(FontLoader.loadTypeface(context, getFontPath()));
    	
            return true;
    }

    public boolean contains(float x, float y) {
        // Edges are inclusive and rotation is ignored, so hits are tested against the unrotated
        // box.
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    public void draw(Canvas canvas, Rect bounds) {

        canvas.save();
        // This save pairs with the restore below, so the clip and the rotation do not carry over
        // into later drawing.
        canvas.clipRect(bounds);

        float cx = (right + left) / 2;
        float cy = (bottom + top) / 2;
        
        getPaint().setColor(color);
        right = left + getPaint().measureText(text);
        
        canvas.translate(cx, cy);
        // Converts radians to degrees: π/2 turns the canvas 90 degrees.
        canvas.rotate(rotation * 180 / (float) Math.PI);
        canvas.translate(-cx, -cy);

        // The text baseline sits on the stored bottom edge, so descenders fall below the hit box.
        canvas.drawText(this.text, this.left, this.bottom, getPaint());

        canvas.restore();
    }

    public float getCenterX() {return centerX;}
    public float getCenterY() {return centerY;}
    public float getScaleX() {return scaleX;}
    public float getScaleY() {
        return scaleY; }
    public float getRotation() {return rotation;}

    public Paint getPaint() {return paint;}

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
        // The typeface reloads at once, so context must already be set, as the constructor
        // ensures.
        getPaint().setTypeface(FontLoader.loadTypeface(context, fontPath));
    }
}
