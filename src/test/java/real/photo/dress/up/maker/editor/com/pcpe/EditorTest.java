/*
 * Drives the photo editor through AppDriver on a photo that each test writes to the camera folder
 * first, then checks what the editor view draws and where its layers sit. Layer positions are read
 * by binding a fresh LayerTransform to a sticker. Pixels are read by drawing the whole view into a
 * bitmap. Gestures are sent as taps and touch paths on the view. The photo must be written before
 * openEditor, since the tests expect the editor to show that file and its path.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private AppDriver app;
    private PCPE_ACT_PHOTO_DRESS_32 editor;
    private EditorView view;

    @Before
    public void openEditor() throws Exception {
        // The photo: green on the left, blue on the right.
        Bitmap photo = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The left 40 columns become green over the blue fill, so the seam lies at x = 40 of the
        // 80-pixel photo. The drawing tests probe 10 pixels either side of the view centre to land
        // on each half.
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 100; y++) {
                photo.setPixel(x, y, Color.GREEN);
            }
        }
        // A fresh test storage has no DCIM/Camera folder, so the parent must be made before the
        // stream opens, or the write would fail.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/me.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so pure green and blue survive for the exact pixel
            // comparisons later.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app = new AppDriver();
        editor = app.openEditor();
        view = editor.stickerView;
    }

    /**
     * Renders the whole view at its current size and returns one pixel. Coordinates are truncated
     * to int and must lie inside the view, or getPixel throws.
     */
    private int drawnAt(float x, float y) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel((int) x, (int) y);
    }

    /**
     * Reads a layer's current position, scale and rotation by letting the sticker bind them into a
     * new LayerTransform. The result is a snapshot, so tests read it again after each gesture.
     */
    private LayerTransform placement(TextSticker sticker) {
        LayerTransform placement = new LayerTransform();
        sticker.bind(placement);
        return placement;
    }

    /**
     * Adds a 40x40 single-colour sticker, then reloads the items with the photo's 80x100 size.
     * Tests read the sticker's placement only after this reload.
     */
    private TextSticker addSticker(int color) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        TextSticker sticker = new TextSticker(bitmap, editor.getResources());
        view.addItem(sticker);
        view.loadItems(editor, false, new int[]{80, 100});
        return sticker;
    }

    @Test
    public void photoFillsTheEditorAsItsBottomLayer() {
        assertEquals(80, view.getImage().getWidth());
        // With the photo centred in the view, cx - 10 falls on the green half and cx + 10 on the
        // blue half.
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        assertEquals(Color.GREEN, drawnAt(cx - 10, cy));
        assertEquals(Color.BLUE, drawnAt(cx + 10, cy));
        assertEquals(editor.photoPath, view.photo.getPath());
    }

    @Test
    public void tappedThumbnailLaysItsFrameLockedOverThePhoto() {
        LinearLayout thumbs = (LinearLayout) editor.findViewById(R.id.pcpe_lin_suit_1);
        assertEquals(3, thumbs.getChildCount());
        assertTrue(FrameUrls.images.get(0).endsWith("/frames/74/suit_green.png"));
        app.tapId("pcpe_lin_suit_1", 0);
        // Tapping one thumbnail adds exactly one item, and that item is locked.
        assertEquals(1, view.items.size());
        assertTrue(view.items.get(0).isLocked());
        float cx = view.getWidth() / 2f;
        // The probe sits 40 pixels below the photo's centre y, where the expected colour is the
        // frame's rather than the photo's green or blue.
        float bottom = placement(view.photo).getY() + 40;
        assertEquals(Color.rgb(27, 94, 32), drawnAt(cx, bottom));
        // The frame is locked: the finger moves the photo under it.
        float frameX = placement(view.items.get(0)).getX();
        float photoX = placement(view.photo).getX();
        // A one-finger drag of 30 pixels to the right: the locked frame keeps its x while the
        // photo's x grows by the same 30.
        app.touch(view, new float[]{cx, bottom, cx + 30, bottom});
        assertEquals(frameX, placement(view.items.get(0)).getX(), 0.01f);
        assertEquals(photoX + 30, placement(view.photo).getX(), 0.01f);
        // A frame the server no longer has adds nothing.
        thumbs.getChildAt(1).setTag(FrameUrls.images.get(1).replace("suit_", "gone_"));
        // The second thumbnail was retagged with a file name the server does not serve, so tapping
        // it must leave the item count at one.
        app.tapId("pcpe_lin_suit_1", 1);
        assertEquals(1, view.items.size());
    }

    @Test
    public void twoFingersZoomAndTurnTheStickerUnderThem() {
        TextSticker sticker = addSticker(Color.RED);
        float cx = placement(sticker).getX();
        float cy = placement(sticker).getY();
        float photoScale = placement(view.photo).getScaleX();
        // Two fingers start 20 pixels apart and end 40 apart around the same centre, so the
        // spacing doubles and the sticker's scale becomes 2.
        app.touch(view, new float[]{cx - 10, cy, cx - 20, cy}, new float[]{cx + 10, cy, cx + 20, cy});
        assertEquals(2f, placement(sticker).getScaleX(), 0.01f);
        // The finger pair turns from horizontal (±10 in x) to vertical (±10 in y) about the same
        // midpoint. That is a quarter turn, π/2, and the sticker's x stays at cx.
        app.touch(view, new float[]{cx - 10, cy, cx, cy - 10}, new float[]{cx + 10, cy, cx, cy + 10});
        assertEquals(Math.PI / 2, placement(sticker).getRotation(), 0.01);
        assertEquals(cx, placement(sticker).getX(), 0.01f);
        // The photo's scale is unchanged, which shows the gestures went to the sticker alone.
        assertEquals(photoScale, placement(view.photo).getScaleX(), 0.001f);
    }

    @Test
    public void tapOnAStickerOffersRemoveAndADoubleTapRemovesIt() {
        TextSticker sticker = addSticker(Color.RED);
        float cx = placement(sticker).getX();
        float cy = placement(sticker).getY();
        app.tapAt(view, cx, cy);
        // A single tap on the sticker opens a menu whose Remove entry deletes it.
        app.tap("Remove");
        assertFalse(view.items.contains(sticker));
        sticker = addSticker(Color.RED);
        // Two single-point touches 100 ms apart in looper time count as a double tap. The old cx,
        // cy are reused, which relies on the new sticker being placed where the removed one was.
        app.touch(view, new float[]{cx, cy});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        app.touch(view, new float[]{cx, cy});
        assertFalse(view.items.contains(sticker));
    }

    @Test
    public void colourButtonAndSizeBarStyleTheSelectedStickersBorder() {
        TextSticker sticker = addSticker(Color.WHITE);
        float cx = placement(sticker).getX();
        float cy = placement(sticker).getY();
        // A touch selects the sticker, so that the Colour button then styles its border.
        app.touch(view, new float[]{cx, cy});
        app.tap("Colour");
        // Red, green and blue bars, from white.
        java.util.List<SeekBar> bars = AppDriver.all(app.front(), SeekBar.class);
        // The picker starts from white, so zeroing the green and blue bars leaves pure red.
        bars.get(1).setProgress(0);
        bars.get(2).setProgress(0);
        app.tap("OK");
        assertEquals(Color.RED, editor.prefs.getInt("color_1", 0));
        // At 20 pixels right of centre, the edge of the 40-pixel sticker, the border is red, while
        // at 14 the white sticker still shows. Setting the size bar to 30 widens the border far
        // enough that 14 turns red too.
        assertEquals(Color.RED, drawnAt(cx + 20, cy));
        assertEquals(Color.WHITE, drawnAt(cx + 14, cy));
        ((SeekBar) editor.findViewById(R.id.pcpe_seek_size)).setProgress(30);
        assertEquals(Color.RED, drawnAt(cx + 14, cy));
    }

    @Test
    public void maskToolKeepsThePhotoOnlyInsideTheShape() {
        // The first tools entry is the mask: the corner at (1,1) becomes fully transparent, while
        // points inside the shape keep the photo's green and blue.
        app.tapId("pcpe_lin_tools", 0);
        Bitmap masked = view.getImage();
        assertEquals(0, Color.alpha(masked.getPixel(1, 1)));
        assertEquals(Color.GREEN, masked.getPixel(20, 50));
        assertEquals(Color.BLUE, masked.getPixel(60, 50));
    }

    @Test
    public void colourToolLaysTheColourOverThePhoto() {
        // The last tools entry is the colour tool. Accepting the picker as it opens with OK lays
        // red over both halves.
        app.tapId("pcpe_lin_tools", ToolIds.icons.length - 1);
        app.tap("OK");
        assertEquals(Color.RED, view.getImage().getPixel(20, 50));
        assertEquals(Color.RED, view.getImage().getPixel(60, 50));
    }

    @Test
    public void flipMirrorsThePhotoLeftToRight() {
        // A tap on the photo's centre opens its menu, which offers Flip.
        app.tapAt(view, view.getWidth() / 2f, view.getHeight() / 2f);
        app.tap("Flip");
        assertEquals("Flip Photo Successfully", ShadowToast.getTextOfLatestToast());
        // After the flip, the blue half is on the left and the green half on the right.
        assertEquals(Color.BLUE, view.getImage().getPixel(10, 50));
        assertEquals(Color.GREEN, view.getImage().getPixel(70, 50));
        // The flipped image is stored under a new path rather than the photo's own.
        assertNotEquals(editor.photoPath, view.photo.getPath());
    }

    @Test
    public void changedPhotoTakesTheOldOnesPlace() throws Exception {
        // The file's time is five seconds after now, which makes it the newest in the camera
        // folder and the first cell of the album grid.
        File other = AppDriver.photo("DCIM/Camera/other.png", 60, 60, Color.YELLOW, System.currentTimeMillis() + 5000);
        app.tap("Photo");
        app.tap("Change photo");
        assertEquals("PCPE_ACT_PHOTO_DRESS_19", app.top().getClass().getSimpleName());
        app.tapId("pcpe_grid_album", 0);
        // Picking an image returns to the same editor instance, which swaps its photo rather than
        // opening a new editor.
        assertSame(editor, app.top());
        assertEquals(Color.YELLOW, view.getImage().getPixel(30, 30));
        assertEquals(other.getAbsolutePath(), view.photo.getPath());
    }
}
