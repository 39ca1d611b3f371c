package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The editor's canvas: the photo as the bottom layer, the stickers over it in the order added.
 * One finger moves, two fingers zoom and turn the unlocked sticker under them, or the photo when
 * no other is there.
 */
public class EditorView extends View implements Transformer {

    Transformer transformer = this;
    StrokeSample strokeSample = new StrokeSample();
    Object selectedObject;

    /**
     * The photo layer; it carries the photo's path and is never locked.
     */
    final TextSticker photo;
    final ArrayList<TextSticker> items = new ArrayList<TextSticker>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final GestureDetector doubleTaps;
    private final GestureDetector taps;
    private final ItemTapListener tapListener;

    private final StrokeSample startSample = new StrokeSample();
    private final LayerTransform startTransform = new LayerTransform();
    private final LayerTransform transform = new LayerTransform();
    private Object dragged;

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        photo = new TextSticker(null, getResources());
        photo.setBorderVisible(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(10);
        tapListener = context instanceof ItemTapListener ? (ItemTapListener) context : null;
        doubleTaps = new GestureDetector(context, new DoubleTapHandler(this));
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                fillSample(e);
                Object item = load(strokeSample);
                if (item != null && tapListener != null) {
                    tapListener.onItemTapped(item, strokeSample, items.indexOf(item));
                }
                return true;
            }
        });
    }

    public Bitmap getImage() {
        return photo.getBitmap();
    }

    /**
     * Puts the bitmap in the photo layer; a bitmap of another size is fitted to the view anew.
     * Callable off the UI thread, as addStickerInPath does.
     */
    public void setImage(Bitmap bitmap) {
        Bitmap old = photo.getBitmap();
        photo.setBitmap(bitmap);
        if (old == null || old.getWidth() != bitmap.getWidth() || old.getHeight() != bitmap.getHeight()) {
            fitPhoto();
        }
        postInvalidate();
    }

    private void fitPhoto() {
        if (photo.getBitmap() != null && getWidth() > 0) {
            photo.fitInto(getWidth() / 2f, getHeight() / 2f, getWidth(), getHeight());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        fitPhoto();
    }

    public void addItem(TextSticker item) {
        items.add(item);
        item.setLastAdded(true);
    }

    public void removeItem(Object item) {
        items.remove(item);
    }

    public void setItemsActive(boolean active) {
        for (TextSticker item : items) {
            item.setSelected(active);
        }
    }

    /**
     * Places the last added items on the photo's centre; with fit, scaled to cover the photo's
     * imageSize as drawn.
     */
    public void loadItems(Context context, boolean fit, int[] imageSize) {
        LayerTransform box = new LayerTransform();
        photo.bind(box);
        for (TextSticker item : items) {
            if (item.isLastAdded()) {
                item.fitInto(box.getX(), box.getY(),
                        fit ? imageSize[0] * box.getScaleX() : item.getBitmap().getWidth(),
                        fit ? imageSize[1] * box.getScaleY() : item.getBitmap().getHeight());
                item.setLastAdded(false);
            }
        }
    }

    /**
     * Colour of the selected sticker's border.
     */
    public void setColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Width of the selected sticker's border.
     */
    public void setSize(int size) {
        borderPaint.setStrokeWidth(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo.getBitmap() != null) {
            photo.draw(canvas, borderPaint);
        }
        for (TextSticker item : items) {
            item.draw(canvas, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fillSample(event);
        doubleTaps.onTouchEvent(event);
        taps.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = load(strokeSample);
                setItemsActive(false);
                if (dragged != null) {
                    ((TextSticker) dragged).setSelected(true);
                }
                anchor();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The finger count changed: the gesture goes on from here.
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    move();
                    apply(dragged, transform, strokeSample);
                }
                break;
            default:
                dragged = null;
        }
        invalidate();
        return true;
    }

    /**
     * Loads up to two pointers of the event into strokeSample, leaving out a pointer going up.
     */
    private void fillSample(MotionEvent event) {
        float[] xs = new float[2];
        float[] ys = new float[2];
        float[] pressures = new float[2];
        int[] ids = new int[2];
        int up = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int n = 0;
        for (int i = 0; i < event.getPointerCount() && n < 2; i++) {
            if (i != up) {
                xs[n] = event.getX(i);
                ys[n] = event.getY(i);
                pressures[n] = event.getPressure(i);
                ids[n] = event.getPointerId(i);
                n++;
            }
        }
        strokeSample.load(n, xs, ys, pressures, ids, event.getActionMasked(), false, event.getEventTime());
    }

    private void anchor() {
        startSample.copyFrom(strokeSample);
        if (dragged != null) {
            bind(dragged, startTransform);
        }
    }

    /**
     * Sets transform to the anchored placement moved with the fingers' midpoint and, for two
     * fingers, scaled by their change of distance and turned by their change of angle.
     */
    private void move() {
        float scale = startTransform.getScaleX();
        float rotation = startTransform.getRotation();
        if (startSample.isValid() && strokeSample.isValid() && startSample.getRadius() > 0) {
            scale *= strokeSample.getRadius() / startSample.getRadius();
            rotation += strokeSample.getAngle() - startSample.getAngle();
        }
        transform.set(startTransform.getX() + strokeSample.getMidX() - startSample.getMidX(),
                startTransform.getY() + strokeSample.getMidY() - startSample.getMidY(),
                true, scale, true, scale, scale, true, rotation);
    }

    /**
     * The topmost unlocked sticker under the sample's midpoint, else the photo, else null.
     */
    @Override
    public Object load(StrokeSample data) {
        for (int i = items.size() - 1; i >= 0; i--) {
            TextSticker item = items.get(i);
            if (!item.isLocked() && item.contains(data.getMidX(), data.getMidY())) {
                return item;
            }
        }
        return photo.getBitmap() != null ? photo : null;
    }

    @Override
    public void bind(Object object, LayerTransform rectTransform) {
        ((TextSticker) object).bind(rectTransform);
    }

    @Override
    public void save(Object object, StrokeSample data) {
        // Placements take effect as they are applied; there is nothing more to keep.
    }

    @Override
    public boolean apply(Object object, LayerTransform rectTransform, StrokeSample data) {
        ((TextSticker) object).applyPlacement(rectTransform);
        return true;
    }

    @Override
    public void remove(Object object, StrokeSample data) {
        removeItem(object);
        invalidate();
    }
}
