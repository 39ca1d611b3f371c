/*
 * Tests the main screen's buttons, with the app launched through AppDriver and settled before each
 * test. The tap helper first waits one second of main looper time, because a second tap within a
 * second is ignored. It then finishes any screen opened on top, so the next tap starts from the
 * main screen again. Intents meant for other apps are read from app.outside.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.pcpe.adsnetwork.AdData;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        app = new AppDriver();
        app.launch();
        app.settle();
    }

    private void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Returns the simple class name of the top screen. It finishes that screen only when more than
     * one is open, so a tap that stays on the main screen leaves it running.
     */
    private String tapAndName(String words) {
        aSecondLater();
        app.tap(words);
        String name = app.top().getClass().getSimpleName();
        if (app.screens.size() > 1) {
            app.top().finish();
            app.settle();
        }
        return name;
    }

    @Test
    public void frameMenuButtonsOpenTheirScreens() {
        assertEquals("PCPE_ACT_PHOTO_DRESS_21", tapAndName("Dress Frames"));
        assertEquals("PCPE_ACT_PHOTO_DRESS_25", tapAndName("Suits"));
        assertEquals("PCPE_ACT_PHOTO_DRESS_45", tapAndName("Frames"));
    }

    @Test
    public void offlineFrameMenuShowsToastAndStays() {
        app.offline();
        assertEquals("PCPE_ACT_PHOTO_DRESS_1", tapAndName("Suits"));
        assertEquals("Please check your connection !!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondTapWithinASecondIsDropped() {
        // No wait is inserted here, so Frames comes within a second of Dress Frames, is dropped,
        // and the main screen stays on top.
        app.tap("Dress Frames");
        app.top().finish();
        app.settle();
        app.tap("Frames");
        assertEquals("PCPE_ACT_PHOTO_DRESS_1", app.top().getClass().getSimpleName());
    }

    @Test
    public void myCreationsLeadsToScreen30UntilSomethingIsSaved() throws Exception {
        // Screen 30 shows both with no creations folder and with an empty one. A single file
        // placed in it switches My Creations to screen 44.
        assertEquals("PCPE_ACT_PHOTO_DRESS_30", tapAndName("My Creations"));
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Photo Dress Up");
        folder.mkdirs();
        assertEquals("PCPE_ACT_PHOTO_DRESS_30", tapAndName("My Creations"));
        assertTrue(new File(folder, "a.png").createNewFile());
        assertEquals("PCPE_ACT_PHOTO_DRESS_44", tapAndName("My Creations"));
    }

    @Test
    public void noCreationsScreenOffersFrameMenu45() {
        app.tap("My Creations");
        // The no-creations screen's button leads to frame menu 45.
        app.tap("Make one");
        assertEquals("PCPE_ACT_PHOTO_DRESS_45", app.top().getClass().getSimpleName());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        app.tap("Rate");
        // Rate sends a view intent whose data is a store link naming this app's package.
        assertEquals(Intent.ACTION_VIEW, app.outside.get(0).getAction());
        assertEquals("market://details?id=real.photo.dress.up.maker.editor.com.pcpe", app.outside.get(0).getDataString());
    }

    @Test
    public void moreAppsShowsTheServersAppsAndOpensTheTappedOnesLink() {
        app.tap("More Apps");
        GridView grid = (GridView) app.front().findViewById(R.id.pcpe_grid_apps);
        // The grid holds three apps.
        assertEquals(3, grid.getAdapter().getCount());
        // The server lists this app too; it stands as the more-apps link instead.
        assertFalse(AdData.appLinks.contains(AppConfig.ownAppLink));
        // The replacement icon takes the place of this app's own entry.
        assertTrue(AdData.appIcons.contains(AppConfig.replacementIcon));
        app.tapId("pcpe_grid_apps", 1);
        // Tapping the second icon sends a view intent carrying that icon's link.
        assertEquals(AdData.appLinks.get(1), app.outside.get(0).getDataString());
    }

    @Test
    public void backAsksBeforeExiting() {
        // Back asks a question first: No keeps the activity open, and Yes finishes it.
        app.back();
        app.tap("No");
        assertFalse(app.top().isFinishing());
        app.back();
        app.tap("Yes");
        assertTrue(app.top().isFinishing());
    }
}
