/*
 * Runs the app once for a person to watch, not to assert anything. Optional photos are copied into
 * the camera folder, the app is launched and settled, and each step is then performed against
 * whatever screen is on top, followed by a screenshot and a printout. The qualifiers fix a 360x640
 * dp hdpi screen, so screenshots keep one size.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app for a person, as Android would, with the stub server and the gallery stand-in
 * running: mvn -q test -Dtest=StartApp [-Dphotos=DIR] [-Dsteps="step;step;..."]. After the start
 * and after each step it writes the screen to target/screens/NN.png and prints its words.
 * Steps: tap:WORDS, id:NAME[:INDEX], back, wait, type:WORDS, seek:INDEX:VALUE, tapat:X,Y,
 * drag:X1,Y1,X2,Y2, pinch:AX1,AY1,BX1,BY1,AX2,AY2,BX2,BY2 (on the editor, in its pixels).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String photos = System.getProperty("photos");
        if (photos != null) {
            File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
            camera.mkdirs();
            // Each entry of the given folder is copied flat, under its own name, into DCIM/Camera,
            // replacing any file already there.
            for (File photo : new File(photos).listFiles()) {
                Files.copy(photo.toPath(), new File(camera, photo.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        AppDriver app = new AppDriver();
        app.launch();
        app.settle();
        show(app, 0, "start");
        int n = 1;
        // An absent or empty steps property splits into one empty string, which is skipped. Empty
        // steps are not numbered, so "a;;b" yields screenshots 01 and 02.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isEmpty()) {
                perform(app, step);
                show(app, n++, step);
            }
        }
    }

    private static void perform(AppDriver app, String step) {
        // A person takes a second at least between two taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The limit of 3 keeps the rest after the second colon together. For example, "seek:1:50"
        // gives seek, 1, 50, while "tap:a:b" taps only "a".
        String[] parts = step.split(":", 3);
        // The editor view is looked up on the top screen for every step. It is null on other
        // screens, and only the touch steps use it.
        View editor = app.top().findViewById(R.id.pcpe_sticker_view);
        switch (parts[0]) {
            case "tap": app.tap(parts[1]); break;
            // Without an index, -1 is passed on to tapId.
            case "id": app.tapId(parts[1], parts.length > 2 ? Integer.parseInt(parts[2]) : -1); break;
            case "back": app.back(); break;
            case "wait": app.settle(); break;
            case "type": AppDriver.all(app.front(), EditText.class).get(0).setText(parts[1]); app.settle(); break;
            case "seek": AppDriver.all(app.front(), SeekBar.class).get(Integer.parseInt(parts[1])).setProgress(Integer.parseInt(parts[2])); app.settle(); break;
            // The coordinates are in the editor view's own pixels.
            case "tapat": float[] at = numbers(parts[1]); app.tapAt(editor, at[0], at[1]); break;
            case "drag": float[] d = numbers(parts[1]); app.touch(editor, new float[]{d[0], d[1], d[2], d[3]}); app.settle(); break;
            // The eight numbers are pointer A's start, pointer B's start, then A's end and B's
            // end, regrouped into one start-to-end path per pointer. For example,
            // 10,0,20,0,0,0,30,0 moves A from (10,0) to (0,0) and B from (20,0) to (30,0).
            case "pinch": float[] p = numbers(parts[1]);
                app.touch(editor, new float[]{p[0], p[1], p[4], p[5]}, new float[]{p[2], p[3], p[6], p[7]}); app.settle(); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * Parses comma-separated floats of any count. A malformed value throws NumberFormatException,
     * and too few values throw when perform indexes past them.
     */
    private static float[] numbers(String text) {
        String[] parts = text.split(",");
        float[] numbers = new float[parts.length];
        for (int i = 0; i < parts.length; i++) {
            numbers[i] = Float.parseFloat(parts[i]);
        }
        return numbers;
    }

    private static void show(AppDriver app, int n, String step) throws Exception {
        // The two-digit pad names step 3 "03.png"; from step 100 on, names grow to three digits.
        File png = new File(String.format("target/screens/%02d.png", n));
        app.screenshot(png);
        System.out.println("== " + n + " " + step + " -> " + app.top().getClass().getSimpleName() + " (" + png + ")");
        System.out.println("   " + String.join(" / ", app.texts()));
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            // The toast is reset once printed, so each toast shows only at the step that raised
            // it.
            ShadowToast.reset();
        }
        for (android.content.Intent intent : app.outside) {
            System.out.println("   sent to another app: " + intent.toUri(0));
        }
        // Cleared so that each step lists only the intents it sent itself.
        app.outside.clear();
    }
}
