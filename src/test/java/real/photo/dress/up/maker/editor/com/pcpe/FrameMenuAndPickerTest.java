/*
 * Launches the app from its main screen with three photos in two folders, then opens the Suits
 * frame menu and tests its frame-set buttons and the album picker they lead to. The photos are
 * given times 3000, 2000 and 1000, which fixes the picker's newest-first order. The one-second
 * idle before tapping Suits keeps that tap from being dropped as a repeat tap.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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
public class FrameMenuAndPickerTest {
    private AppDriver app;
    private File me;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        // The camera photo is kept in a field, so tests can compare its path with the one the
        // editor receives, or delete it.
        me = AppDriver.photo("DCIM/Camera/me.png", 40, 50, Color.RED, 3000);
        AppDriver.photo("Pictures/holiday/beach.png", 40, 50, Color.BLUE, 2000);
        AppDriver.photo("Pictures/holiday/hill.png", 40, 50, Color.GREEN, 1000);
        app.launch();
        app.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.tap("Suits");
    }

    private ListView albums() {
        return (ListView) app.top().findViewById(R.id.pcpe_list_album);
    }

    private GridView images() {
        return (GridView) app.top().findViewById(R.id.pcpe_grid_album);
    }

    @Test
    public void setButtonStoresItsUrlAndOpensThePicker() {
        app.tap("Set 74");
        assertEquals("PCPE_ACT_PHOTO_DRESS_19", app.top().getClass().getSimpleName());
        // The number in the button label reaches the stored URL as the value of its id parameter.
        assertEquals("http://frames.example/MixingApp/api/getFrameImg.php?wallpaper_app_id=74", AppConfig.urlText);
        // The menu closed behind it.
        assertFalse(((PCPE_ACT_PHOTO_DRESS_25) app.screens.get(1).get()).menuDialog.isShowing());
    }

    @Test
    public void offlineSetButtonShowsToastAndStays() {
        // While offline, Set 70 leaves screen 25 on top and shows the connection toast.
        app.offline();
        app.tap("Set 70");
        assertEquals("PCPE_ACT_PHOTO_DRESS_25", app.top().getClass().getSimpleName());
        assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondSetTapWithinASecondIsDropped() {
        // Set 68 opens the picker. Finishing it and reopening the menu puts Set 69 within a second
        // of the first tap in looper time, so that tap is dropped and screen 25 stays on top.
        app.tap("Set 68");
        app.top().finish();
        app.settle();
        app.tap("Choose a frame set");
        app.tap("Set 69");
        assertEquals("PCPE_ACT_PHOTO_DRESS_25", app.top().getClass().getSimpleName());
    }

    @Test
    public void closeButtonHidesTheMenuAndTheScreensButtonShowsItAgain() {
        app.tap("Close");
        // Close leaves no dialog showing, and the screen's button brings back exactly one.
        assertTrue(app.dialogs().isEmpty());
        app.tap("Choose a frame set");
        assertEquals(1, app.dialogs().size());
    }

    @Test
    public void pickedImageReachesTheEditor() {
        app.tap("Set 74");
        // Camera is chosen first, its newest image first.
        app.tapId("pcpe_grid_album", 0);
        assertEquals("PCPE_ACT_PHOTO_DRESS_32", app.top().getClass().getSimpleName());
        assertEquals(me.getAbsolutePath(), app.top().getIntent().getStringExtra("path"));
    }

    @Test
    public void albumTapShowsItsImagesNewestFirst() {
        app.tap("Set 74");
        // Two albums are listed: the camera folder and holiday.
        assertEquals(2, albums().getCount());
        app.tap("holiday");
        assertEquals(2, images().getAdapter().getCount());
        // Newest first puts beach at index 0, so index 1 is hill.
        app.tapId("pcpe_grid_album", 1);
        assertTrue(app.top().getIntent().getStringExtra("path").endsWith("holiday/hill.png"));
    }

    @Test
    public void withoutCameraTheFullestAlbumIsChosenAndAnEmptyOneSaysSo() throws Exception {
        // With its only image deleted, the camera folder no longer forms an album.
        assertTrue(me.delete());
        // A file of no length is no image.
        new FileOutputStream(AppDriver.photo("Pictures/empty/a.png", 1, 1, Color.RED, 500)).close();
        app.tap("Set 74");
        // Opening a FileOutputStream truncates a.png to zero bytes, so the empty folder is listed
        // but holds no usable image. It is listed first, while the second entry, the holiday album
        // with two images, is selected and fills the grid.
        assertEquals("empty", ((AlbumItem) albums().getAdapter().getItem(0)).getName());
        assertTrue(((AlbumItem) albums().getAdapter().getItem(1)).isSelected());
        assertEquals(2, images().getAdapter().getCount());
        app.tap("empty");
        // Tapping the empty album shows its message text and hides the grid.
        assertEquals(View.VISIBLE, ((TextView) app.top().findViewById(R.id.pcpe_txt_album)).getVisibility());
        assertEquals(View.INVISIBLE, images().getVisibility());
    }
}
