/*
 * Tests the editor's text tool. Each test opens the editor on a grey 80x100 photo and taps Text,
 * which shows the font dialog and its text field, and then drives that dialog's buttons. Stickers
 * made by Done are checked through stickerView.items and LayerTransform. Colours are read from the
 * text field's current colour and its ColorDrawable background.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolTest {
    private AppDriver app;
    private PCPE_ACT_PHOTO_DRESS_32 editor;

    @Before
    public void openTextTool() throws Exception {
        AppDriver.photo("DCIM/Camera/me.png", 80, 100, Color.GRAY, 1000);
        app = new AppDriver();
        editor = app.openEditor();
        app.tap("Text");
    }

    private int background() {
        // The cast assumes the text field's background is a ColorDrawable; any other drawable
        // would throw here.
        return ((ColorDrawable) editor.textEditor.getBackground()).getColor();
    }

    @Test
    public void doneTurnsTheTextIntoAMovableSticker() {
        editor.textEditor.setText("Hello");
        // Done with text closes the dialog and adds exactly one sticker, which is not locked.
        app.tap("Done");
        assertFalse(editor.fontDialog.isShowing());
        assertEquals(1, editor.stickerView.items.size());
        TextSticker sticker = editor.stickerView.items.get(0);
        assertFalse(sticker.isLocked());
        LayerTransform before = new LayerTransform();
        sticker.bind(before);
        // A 25-pixel drag starting on the sticker's centre moves its x by 25, unlike a locked
        // frame, which stays put.
        app.touch(editor.stickerView, new float[]{before.getX(), before.getY(), before.getX() + 25, before.getY()});
        LayerTransform after = new LayerTransform();
        sticker.bind(after);
        assertEquals(before.getX() + 25, after.getX(), 0.01f);
        // The dialog is built once.
        android.app.Dialog dialog = editor.fontDialog;
        app.tap("Text");
        assertSame(dialog, editor.fontDialog);
        // After reopening, the same dialog's text field is focusable again.
        assertTrue(editor.textEditor.isFocusable());
    }

    @Test
    public void textSticker2LoadsItsAssetFontAndALaterPlacementKeepsItsCentre() {
        // Built directly from the first asset font name, from which it sets a typeface on its
        // paint.
        TextSticker2 sticker = new TextSticker2("Hi", editor.fontNames[0], 30, Color.RED, "Hi", editor.getResources(), editor);
        assertNotNull(sticker.getPaint().getTypeface());
        sticker.setBounds(editor.getResources(), new RectF(100, 150, 200, 250));
        // The previous box is well on screen, so the new centre is taken as given.
        sticker.setBounds(editor.getResources(), new RectF(100, 200, 200, 300));
        // The centre y of the 200..300 box is 250.
        assertEquals(250, sticker.getCenterY(), 0.01f);
    }

    @Test
    public void doneWithoutTextAsksForTextAndKeepsTheDialog() {
        // Done with no text shows a toast, keeps the dialog open and adds no sticker.
        app.tap("Done");
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.fontDialog.isShowing());
        assertTrue(editor.stickerView.items.isEmpty());
    }

    @Test
    public void fontRowSetsTheTypefaceOfTheText() {
        // Three asset fonts are listed, with names under fonts/.
        assertEquals(3, editor.fontNames.length);
        assertTrue(editor.fontNames[0].startsWith("fonts/"));
        Typeface before = editor.textEditor.getTypeface();
        app.tap("Font");
        // Choosing the second font row gives the text field a different Typeface object.
        app.tapId("pcpe_grid_font", 1);
        assertNotSame(before, editor.textEditor.getTypeface());
    }

    @Test
    public void textColoursSetTheColourAndTheirFirstEntryOpensThePicker() {
        app.tap("Colour");
        // Colour entry 3 sets the text colour directly. Entry 0 opens a picker that starts from
        // the current colour, so zeroing its first (red) bar keeps entry 3's green and blue.
        app.tapId("pcpe_grid_color", 3);
        assertEquals(TextStyleData.items[3], editor.textEditor.getCurrentTextColor());
        app.tapId("pcpe_grid_color", 0);
        AppDriver.all(app.front(), SeekBar.class).get(0).setProgress(0);
        app.tap("OK");
        assertEquals(Color.rgb(0, Color.green(TextStyleData.items[3]), Color.blue(TextStyleData.items[3])),
                editor.textEditor.getCurrentTextColor());
    }

    @Test
    public void backgroundsSetClearOrPickTheBackgroundAndTheBarSetsItsAlpha() {
        app.tap("Background");
        // Background entry 4 sets its colour. The bar then changes only the alpha, to 128, keeping
        // the red, and entry 0 clears the background to transparent.
        app.tapId("pcpe_grid_background", 4);
        assertEquals(TextStyleData.items[4], background());
        AppDriver.all(app.front(), SeekBar.class).get(0).setProgress(128);
        assertEquals(128, Color.alpha(background()));
        assertEquals(Color.red(TextStyleData.items[4]), Color.red(background()));
        app.tapId("pcpe_grid_background", 0);
        assertEquals(Color.TRANSPARENT, background());
        // Entry 1 opens the picker, and accepting it after the clear gives opaque black.
        app.tapId("pcpe_grid_background", 1);
        app.tap("OK");
        assertEquals(Color.BLACK, background());
    }

    @Test
    public void alignmentCyclesCentreLeftRight() {
        // Starting from centre, each Align tap moves on one step: left, right, then centre again.
        app.tap("Align");
        assertEquals(Gravity.LEFT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        app.tap("Align");
        assertEquals(Gravity.RIGHT, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        app.tap("Align");
        assertEquals(Gravity.CENTER_HORIZONTAL, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Once back at centre, alignMode reads 1.
        assertEquals(1, editor.alignMode);
    }
}
