/*
 * Runs the editor around an EditorView: onCreate gives the picked path to the photo layer, builds
 * the tool row, lists the font assets, clears the shared FrameUrls lists and starts two background
 * tasks. Taps come back through onItemTapped, which offers Flip for the photo and Remove for any
 * other sticker, and through the DataCallback methods for fonts, frame URLs, text colours and
 * background colours. The bitmap helpers here flip, mask, shadow and save, and they share
 * sourceBitmap and lastPath with the listeners and tasks. The text tool's dialog is built on the
 * first Text click and reused after that.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The editor: the photo from the picker, the frames of the chosen set over it, the tools, the
 * text tool, flip, change photo and save.
 */
public class PCPE_ACT_PHOTO_DRESS_32 extends AdScreen implements DataCallback, ItemTapListener {

    EditorView stickerView;
    String photoPath;
    /**
     * Working bitmap shared with listeners such as FlipClickListener; it is null when loading
     * fails.
     */
    Bitmap sourceBitmap;
    /**
     * FlipClickListener passes this path to SaveBitmapTask.
     */
    String lastPath;
    boolean bitmapChanged;
    /**
     * Starts as the photo layer; onItemTapped and onActivityResult set it back to the photo.
     */
    TextSticker selectedSticker;
    SharedPreferences prefs;
    boolean useSecondColor = false;
    int borderSize;

    Dialog fontDialog;
    EditText textEditor;
    ImageView keyboardIcon;
    ImageView fontIcon;
    ImageView colorIcon;
    ImageView backgroundIcon;
    ImageView adjustIcon;
    ImageView doneIcon;
    int alignMode = 1;
    GridView fontGrid;
    GridView colorGrid;
    GridView backgroundGrid;
    View colorContainer;
    FontListAdapter fontAdapter;
    ColorAdapter colorAdapter;
    BackgroundAdapter backgroundAdapter;
    String[] fontNames;
    /**
     * Background colour of the text; it stays 0 (transparent) until one is chosen, and it is where
     * the background picker starts.
     */
    int backgroundColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_32);
        stickerView = (EditorView) findViewById(R.id.pcpe_sticker_view);
        // getStringExtra gives null when the extra is absent.
        photoPath = getIntent().getStringExtra("path");
        // Only the path is set here; onCreate itself loads no bitmap into the photo layer.
        selectedSticker = stickerView.photo;
        selectedSticker.setPath(photoPath);
        // Activity-private preferences; they hold color_1, the border colour that onColorClick
        // starts from.
        prefs = getPreferences(MODE_PRIVATE);
        LinearLayout tools = (LinearLayout) findViewById(R.id.pcpe_lin_tools);
        // One icon per tool, with ids 0 upward matching the indexes of ToolIds.icons.
        for (int i = 0; i < ToolIds.icons.length; i++) {
            ImageView icon = new ImageView(this);
            // ToolClickListener reads the tool's index from the view id.
            icon.setId(i);
            icon.setImageResource(ToolIds.icons[i]);
            icon.setOnClickListener(new ToolClickListener(this));
            // A 64 dp square; at density 2 that is 128 pixels.
            tools.addView(icon, thumbSize(), thumbSize());
        }
        ((SeekBar) findViewById(R.id.pcpe_seek_size)).setOnSeekBarChangeListener(new BorderSizeSeekBarListener(this));
        // Font files under assets/fonts; an IO failure leaves an empty array, so there are no
        // fonts to offer.
        try {
            fontNames = getAssets().list("fonts");
        } catch (IOException e) {
            fontNames = new String[0];
        }
        // Each name becomes a path from the assets root; for example a.ttf becomes fonts/a.ttf.
        for (int i = 0; i < fontNames.length; i++) {
            fontNames[i] = "fonts/" + fontNames[i];
        }
        setupInterstitial(new AdClosedListener(this));
        // These lists are static and shared between screens, so the previous set's frames are
        // dropped before the tasks start.
        FrameUrls.thumbs.clear();
        FrameUrls.images.clear();
        new RefreshTask(this).execute();
        new LoadFrameListTask(this).execute();
    }

    private int thumbSize() {
        // 64 dp in pixels, truncated; density 1.5 gives 96.
        return (int) (64 * getResources().getDisplayMetrics().density);
    }

    Point getWindowSize() {
        // Pixel size of the default display, used as the bound when images are decoded scaled.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * Loads the file into sourceBitmap, scaled to the window or at full size.
     */
    void loadSourceBitmap(boolean scaled, String path) {
        // Scaled decoding keeps memory within the window's size; decodeFile keeps the full
        // resolution and returns null for a file it cannot decode.
        sourceBitmap = scaled ? BitmapLoader.loadScaledBitmap(path, getWindowSize()) : BitmapFactory.decodeFile(path);
    }

    /**
     * Adds one thumbnail a frame to the row; a tap hands the frame's URL to the callback.
     */
    void loadThumbnails(LinearLayout row, DataCallback callback, int rowNumber) {
        // Placeholder while loading and a gallery icon on failure, cached in memory; the options
        // are built again on each call.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pcpe_img_3)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .cacheInMemory(true)
                .build();
        // images must have an entry for each thumb, or get(i) throws.
        for (int i = 0; i < FrameUrls.thumbs.size(); i++) {
            ImageView thumb = new ImageView(this);
            // The tag holds the full frame URL rather than the thumbnail's, so a tap hands on the
            // larger image.
            thumb.setTag(FrameUrls.images.get(i));
            thumb.setOnClickListener(new ResourceTagClickListener(this, callback));
            row.addView(thumb, thumbSize(), thumbSize());
            // Loaded asynchronously; the two listeners get the loading and progress events for
            // each thumb.
            ImageLoader.getInstance().displayImage(FrameUrls.thumbs.get(i), thumb, options,
                    new ImageLoadingListener(this), new ImageLoadingProgressListener(this));
        }
    }

    /**
     * Loads the file at newPath into the sticker, which then carries that path.
     */
    void addStickerInPath(String newPath, String oldPath, TextSticker sticker) {
        // If decoding fails the bitmap is null and is still handed on.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(newPath, getWindowSize());
        // The photo goes through setImage so that a new size refits it to the view and redraws;
        // other stickers only take the bitmap.
        if (sticker == stickerView.photo) {
            stickerView.setImage(bitmap);
        } else {
            sticker.setBitmap(bitmap);
        }
        // The path is set even when loading failed.
        sticker.setPath(newPath);
    }

    /**
     * Aaadis mirrors left to right, Ubhais top to bottom.
     */
    static Bitmap flipBitmap(Bitmap source, FlipDirection direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection.Aaadis) {
            // Negating x mirrors the picture; for a 100-wide bitmap the pixel at x 0 ends up at
            // the right edge, and createBitmap moves the result back into place, so the size stays
            // the same.
            matrix.preScale(-1, 1);
        } else {
            matrix.preScale(1, -1);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Keeps the photo only inside the drawable's shape.
     */
    Bitmap applyDrawableMask(int drawableId) {
        Bitmap photo = stickerView.getImage();
        // The result has the photo's size, so the mask drawable is stretched to the photo and not
        // to the view.
        Bitmap result = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Drawable mask = getResources().getDrawable(drawableId, null);
        mask.setBounds(0, 0, photo.getWidth(), photo.getHeight());
        mask.draw(canvas);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps photo pixels only where the drawn mask has alpha, weighted by that alpha;
        // everywhere else stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(photo, 0, 0, paint);
        return result;
    }

    /**
     * Lays the colour over the photo's pixels.
     */
    Bitmap applyColorMask(int color) {
        // A mutable copy, so the photo's own bitmap is left unchanged.
        Bitmap result = stickerView.getImage().copy(Bitmap.Config.ARGB_8888, true);
        // SRC_ATOP paints only over pixels that already have alpha, so transparent parts stay
        // clear, and a colour with partial alpha tints rather than covers.
        new Canvas(result).drawColor(color, PorterDuff.Mode.SRC_ATOP);
        return result;
    }

    /**
     * Draws a blurred shadow of the bitmap's shape behind it.
     */
    Bitmap addBlurShadow(Bitmap bitmap) {
        Paint blur = new Paint();
        // Blurs the alpha with a radius of 12 pixels.
        blur.setMaskFilter(new BlurMaskFilter(12, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        // offset receives where the blurred shape's top-left lies relative to the source; the blur
        // spreads past the edges, so it lies up and to the left.
        Bitmap shadow = bitmap.extractAlpha(blur, offset);
        // The result keeps the source size, so shadow that falls past the right or bottom edge is
        // cut off.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint shade = new Paint();
        // Black with alpha 0x99, about 60 percent opaque.
        shade.setColor(0x99000000);
        // The shadow is moved 8 pixels right and down from where extractAlpha placed it, and the
        // bitmap is drawn over it.
        canvas.drawBitmap(shadow, offset[0] + 8, offset[1] + 8, shade);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * Writes AppConfig.fileName + ".png" into DCIM/&lt;app_name&gt;/folder; false when that fails.
     */
    boolean saveBitmapToGallery(String folder, int quality, Bitmap bitmap) {
        // The mkdirs result is ignored; if the folder cannot be made, opening the stream throws
        // and false comes back.
        File dir = new File(AppConfig.creationsDir(this), folder);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, AppConfig.fileName + ".png"))) {
            // PNG is lossless, so quality does not change the output; compress returns false when
            // encoding fails.
            return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The view drawn on a transparent bitmap of its size.
     */
    static Bitmap createTextBitmap(View view) {
        // createBitmap rejects a width or height of 0, so this throws for a view that has not been
        // laid out yet.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Only what the view itself draws goes into the bitmap; everything else stays transparent.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void hideKeyboardFor(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    void hideKeyboard() {
        hideKeyboardFor(this, textEditor);
    }

    /**
     * The Save button: the editor drawn on a transparent background goes to SavePhotoTask.
     */
    public void onSaveClick(View v) {
        // No sticker is left marked as selected when the view is drawn into the bitmap.
        stickerView.setItemsActive(false);
        // The bitmap is drawn here, on the UI thread, before the task starts.
        new SavePhotoTask(this, this, createTextBitmap(stickerView)).execute();
    }

    /**
     * The Photo button: asks whether to change the photo.
     */
    public void onPhotoClick(View v) {
        Dialog dialog = choiceDialog(R.string.pcpe_change_ask, R.string.pcpe_change);
        // The Yes listener gets the dialog so that it can close it.
        dialog.findViewById(R.id.pcpe_btn_yes).setOnClickListener(new ChangePhotoClickListener(this, dialog));
        dialog.findViewById(R.id.pcpe_btn_no).setOnClickListener(new DismissListener(this, dialog));
        dialog.show();
    }

    /**
     * The Colour button: the colour of the selected sticker's border.
     */
    public void onColorClick(View v) {
        // Starts from the saved color_1, or white when nothing is saved; false turns off the alpha
        // slider.
        new AmbilWarnaDialog(this, prefs.getInt("color_1", Color.WHITE), false, new ColorSaveListener(this, prefs)).show();
    }

    /**
     * The Text button: opens the text tool.
     */
    public void onTextClick(View v) {
        // Built once; later clicks reuse the dialog, its views and their listeners.
        if (fontDialog == null) {
            fontDialog = new Dialog(this);
            fontDialog.setContentView(R.layout.pcpe_dialog_text);
            textEditor = (EditText) fontDialog.findViewById(R.id.pcpe_edit_text);
            textEditor.setOnFocusChangeListener(new FocusLossListener(this));
            keyboardIcon = textTab(R.id.pcpe_tab_keyboard, new ShowKeyboardClickListener(this));
            fontIcon = textTab(R.id.pcpe_tab_font, new FontTabClickListener(this));
            colorIcon = textTab(R.id.pcpe_tab_color, new ColorTabClickListener(this));
            backgroundIcon = textTab(R.id.pcpe_tab_background, new BackgroundTabClickListener(this));
            adjustIcon = textTab(R.id.pcpe_tab_align, new AlignmentClickListener(this));
            doneIcon = textTab(R.id.pcpe_tab_done, new TextDoneClickListener(this));
            fontGrid = (GridView) fontDialog.findViewById(R.id.pcpe_grid_font);
            colorGrid = (GridView) fontDialog.findViewById(R.id.pcpe_grid_color);
            backgroundGrid = (GridView) fontDialog.findViewById(R.id.pcpe_grid_background);
            colorContainer = fontDialog.findViewById(R.id.pcpe_lin_alpha);
            ((SeekBar) fontDialog.findViewById(R.id.pcpe_seek_alpha)).setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        }
        // Done takes the focus away; a new text gets it back.
        textEditor.setFocusableInTouchMode(true);
        textEditor.setFocusable(true);
        fontDialog.show();
    }

    private ImageView textTab(int id, View.OnClickListener listener) {
        // The cast throws if the id is not an ImageView in the text dialog's layout.
        ImageView tab = (ImageView) fontDialog.findViewById(id);
        tab.setOnClickListener(listener);
        return tab;
    }

    private Dialog choiceDialog(int question, int yes) {
        // A new dialog on every call; callers set both buttons' listeners before showing it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pcpe_dialog_choice);
        ((TextView) dialog.findViewById(R.id.pcpe_txt_question)).setText(question);
        ((Button) dialog.findViewById(R.id.pcpe_btn_yes)).setText(yes);
        return dialog;
    }

    /**
     * A tap on the photo offers Flip, a tap on another sticker offers Remove.
     */
    @Override
    public void onItemTapped(Object item, StrokeSample sample, int itemId) {
        Dialog dialog;
        // Compared by identity with the photo layer.
        if (item == stickerView.photo) {
            selectedSticker = stickerView.photo;
            dialog = choiceDialog(R.string.pcpe_flip_ask, R.string.pcpe_flip);
            // The flip listener gets the tapped item, which must be a TextSticker.
            dialog.findViewById(R.id.pcpe_btn_yes).setOnClickListener(new FlipClickListener(this, dialog, item));
            dialog.findViewById(R.id.pcpe_btn_no).setOnClickListener(new DismissDataListener(this, dialog, item));
        } else {
            dialog = choiceDialog(R.string.pcpe_remove_ask, R.string.pcpe_remove);
            dialog.findViewById(R.id.pcpe_btn_yes).setOnClickListener(new RemoveItemClickListener(this, item, dialog));
            dialog.findViewById(R.id.pcpe_btn_no).setOnClickListener(new DismissDialogClickListener(this, dialog));
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 105 with RESULT_OK is handled; a cancelled pick changes nothing.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            // Reset so that selectedSticker names the photo while ReloadTask runs.
            selectedSticker = stickerView.photo;
            new ReloadTask(this, data.getStringExtra("path")).execute();
        }
    }

    /**
     * A font row was tapped: result is its asset path.
     */
    @Override
    public void onResult(Object result) {
        // result must be a String, or the cast throws.
        textEditor.setTypeface(FontLoader.loadTypeface(this, (String) result));
    }

    /**
     * A frame thumbnail was tapped: message is the frame's URL.
     */
    @Override
    public void onMessage(String message) {
        // One task per tap, so several quick taps start several loads.
        new LoadBitmapTask(this).execute(message);
    }

    @Override
    public void onStart(int total) {
    }

    /**
     * A text colour was tapped; entry 0 opens the picker.
     */
    @Override
    public void onStep(int color) {
        // Compared by value, so a colour equal to items[0] always opens the picker and is never
        // set directly.
        if (color == TextStyleData.items[0]) {
            new AmbilWarnaDialog(this, textEditor.getCurrentTextColor(), false, new TextColorPickerListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /**
     * A background colour was tapped; entry 1 opens the picker, entry 0 (transparent) clears it.
     */
    @Override
    public void onDone(int color) {
        // The picker starts from the current backgroundColor, which is 0 before any choice.
        if (color == TextStyleData.items[1]) {
            new AmbilWarnaDialog(this, backgroundColor, false, new BackgroundColorPickerListener(this)).show();
        } else {
            // Kept so that the next picker opens on it.
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
    }
}
