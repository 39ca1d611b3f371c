/*
 * Tests saving from the editor and the screens that follow it, using a plain magenta 80x100 photo
 * so the saved picture's content is easy to check. The saved file is found inside the creations
 * folder through AppConfig.fileName, which is set by the save. Save opens screen 2, and from there
 * the tests try Share, My Creations, Edit and Home.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndCreationsTest {
    private AppDriver app;
    private PCPE_ACT_PHOTO_DRESS_32 editor;
    /**
     * The folder that saves go to; tests also block it with a plain file or add files to it.
     */
    private final File creations = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Dress Up");

    @Before
    public void openEditor() throws Exception {
        AppDriver.photo("DCIM/Camera/me.png", 80, 100, Color.MAGENTA, 1000);
        app = new AppDriver();
        editor = app.openEditor();
    }

    /**
     * Points at the most recent save, since it reads AppConfig.fileName as the save left it.
     */
    private File saved() {
        return new File(creations, AppConfig.fileName + ".png");
    }

    @Test
    public void saveWritesThePictureCroppedToItsContentAndOpensScreen2() throws Exception {
        app.tap("Save");
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        assertEquals("PCPE_ACT_PHOTO_DRESS_2", app.top().getClass().getSimpleName());
        assertTrue(AppConfig.fileName.startsWith("Photo Dress Up_"));
        Bitmap picture = BitmapFactory.decodeStream(new FileInputStream(saved()));
        // The editor's empty margins are cut off: what is left is the photo as drawn.
        assertEquals(Color.MAGENTA, picture.getPixel(2, 2));
        assertEquals(Color.MAGENTA, picture.getPixel(picture.getWidth() - 3, picture.getHeight() - 3));
        // The photo's 80:100 shape, 0.8, survives the crop within 0.02.
        assertEquals(0.8f, picture.getWidth() / (float) picture.getHeight(), 0.02f);
        // After the save, the editor's interstitial reports itself loaded.
        assertTrue(editor.interstitial.isLoaded());
        assertNotNull(((ImageView) app.top().findViewById(R.id.pcpe_img_saved)).getDrawable());
    }

    @Test
    public void failedWriteSaysSoAndStaysInTheEditor() throws Exception {
        creations.getParentFile().mkdirs();
        // A file where the folder should be.
        assertTrue(creations.createNewFile());
        // mkdirs cannot make a folder where a file stands, so the save fails: the toast says so
        // and the editor stays on top.
        app.tap("Save");
        assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
        assertSame(editor, app.top());
    }

    @Test
    public void afterSaveButtonsLeadHomeToSharingToCreationsAndBack() {
        app.tap("Save");
        app.tap("Share");
        // The intent sent out carries an ACTION_SEND intent in EXTRA_INTENT, and its stream is a
        // file Uri of the saved picture.
        Intent share = app.outside.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(saved()), share.getParcelableExtra(Intent.EXTRA_STREAM));
        app.tap("My Creations");
        assertEquals("PCPE_ACT_PHOTO_DRESS_44", app.top().getClass().getSimpleName());
        // Back from My Creations returns to screen 2, whose Edit button leads back to the same
        // editor instance.
        app.back();
        app.tap("Edit");
        assertSame(editor, app.top());
        app.tap("Save");
        // Home clears the stack down to the main screen alone.
        app.tap("Home");
        assertEquals(1, app.screens.size());
        assertEquals("PCPE_ACT_PHOTO_DRESS_1", app.top().getClass().getSimpleName());
    }

    @Test
    public void myCreationsListsTheSavedPicturesAndOpensOneFullSize() throws Exception {
        app.tap("Save");
        // The first path is captured now, because the second save changes AppConfig.fileName.
        File first = saved();
        app.back();
        app.tap("Save");
        // A text file in the folder is not counted, so the grid shows just the two pictures.
        assertTrue(new File(creations, "notes.txt").createNewFile());
        app.tap("My Creations");
        PCPE_ACT_PHOTO_DRESS_44 grid = (PCPE_ACT_PHOTO_DRESS_44) app.top();
        assertEquals(2, ((GridView) grid.findViewById(R.id.pcpe_grid_creations)).getAdapter().getCount());
        // The test does not rely on the grid's order: it finds the first save's cell by path.
        int index = grid.imageItems.get(0).getPath().equals(first.getAbsolutePath()) ? 0 : 1;
        app.tapId("pcpe_grid_creations", index);
        assertEquals("PCPE_ACT_PHOTO_DRESS_17", app.top().getClass().getSimpleName());
        // The full-size screen receives the path through its static imagePath field.
        assertEquals(first.getAbsolutePath(), PCPE_ACT_PHOTO_DRESS_17.imagePath);
        assertNotNull(((ImageView) app.top().findViewById(R.id.pcpe_img_full)).getDrawable());
    }
}
