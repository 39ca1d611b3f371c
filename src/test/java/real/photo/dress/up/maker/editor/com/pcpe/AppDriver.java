/*
 * Runs the app's activities under Robolectric as a stack of controllers. Each controller is paired
 * with the request code that opened it. settle pumps the main looper and reads what the top screen
 * started. Explicit intents become new screens. Intents with no component are kept in outside.
 * CLEAR_TOP intents pop the stack, and a finishing screen is closed, with its result passed to the
 * screen below. Taps find a view in the front window, meaning the newest dialog or the top
 * activity, by its text, its description or its id name. Taps inside an AdapterView go through
 * performItemClick. Helpers also build multi-finger touch events, save screenshots and write
 * coloured test photos.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.GalleryProvider;
import standin.StubServer;

/**
 * Runs the app under Robolectric as Android would: starts the host's stand-ins, opens the
 * activities the app asks for, hands results back, and finds views by their words.
 */
class AppDriver {
    /**
     * Static, so the server is made by the first driver only and reused by every later driver in
     * the same JVM.
     */
    private static StubServer server;

    /** The open screens, the top last. */
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Parallel to screens: entry i is the code that opened screens[i], and -1 means no result is
     * wanted; open and close change both lists together.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents for other apps (store, share), in the order sent. */
    final List<Intent> outside = new ArrayList<>();

    AppDriver() throws IOException {
        if (server == null) {
            server = new StubServer(new File("stubs/host"));
        }
        GalleryProvider.register();
    }

    /** Starts the launcher activity, found as Android finds it. */
    Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Reads the manifest's launcher entries for this package; get(0) takes the first one, and
        // throws if there is none.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        // Uses request code -1, so the launcher gets no calling activity and delivers no result
        // when it closes.
        return open(main.setComponent(new ComponentName(main.getPackage(), name)), -1);
    }

    /** Goes from the start through Suits and set 74 to the editor with the newest photo. */
    PCPE_ACT_PHOTO_DRESS_32 openEditor() {
        launch();
        settle();
        // Advances the looper clock by one second, so messages posted with a delay of up to one
        // second run before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap("Suits");
        tap("Set 74");
        // Index 0 is the grid's first child view, which is a laid-out row, not necessarily adapter
        // position 0 once the grid has scrolled.
        tapId("pcpe_grid_album", 0);
        // Throws ClassCastException if the taps led to any other screen.
        return (PCPE_ACT_PHOTO_DRESS_32) top();
    }

    Activity top() {
        // Throws if no screen is open.
        return screens.get(screens.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent, int requestCode) {
        try {
            // The intent needs an explicit component; for an implicit one, getComponent() is null
            // and this line throws.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            if (requestCode >= 0) {
                // This must run before screens.add, while top() is still the opener, so that the
                // new screen's getCallingActivity names it.
                shadowOf(controller.get()).setCallingActivity(top().getComponentName());
            }
            screens.add(controller);
            requestCodes.add(requestCode);
            // setup takes the activity through create, start and resume; anything it starts is
            // picked up by the next settle round.
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the background work run, following started and finished screens. */
    void settle() {
        // At least 40 rounds, then on while an AsyncTask still works, up to 20 s.
        for (int round = 0; round < 40 || busy() && round < 1300; round++) {
            // Runs every main-looper message that is due now.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes one started intent per round, so a chain of launches needs several rounds. A
            // plain startActivity is recorded with request code -1, because Activity.startActivity
            // calls startActivityForResult with -1.
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null) {
                ComponentName target = next.intent.getComponent();
                // An implicit intent, such as one for the store or for sharing, opens nothing here
                // and is only recorded.
                if (target == null) {
                    outside.add(next.intent);
                } else if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                    // Example: with screens A, B, C and a CLEAR_TOP intent for A, C is closed and
                    // then B, leaving A on top, and A is not handed the intent. If the class is
                    // not on the stack, the loop runs until top() throws.
                    while (!top().getClass().getName().equals(target.getClassName())) {
                        close();
                    }
                } else {
                    open(next.intent, next.requestCode);
                }
            }
            // The root screen is never closed, even when it finishes.
            if (screens.size() > 1 && top().isFinishing()) {
                close();
            }
            // Real time passes here so that background threads can progress; 1300 rounds of about
            // 15 ms make the 20 s limit.
            sleep(15);
        }
    }

    private static boolean busy() {
        // Counts tasks that are running right now; tasks still waiting in the queue do not count.
        return ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0;
    }

    private void close() {
        // The closing activity and its shadow are kept before removal, because after that top() is
        // the screen below.
        Activity activity = top();
        ShadowActivity closing = shadowOf(activity);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        screens.remove(screens.size() - 1).pause().stop().destroy();
        if (requestCode >= 0) {
            // The closed screen's launching intent identifies the request to the receiver; the
            // stored code only decides whether a result is delivered at all.
            shadowOf(top()).receiveResult(activity.getIntent(), closing.getResultCode(), closing.getResultIntent());
        }
    }

    /** Takes the device off the network. */
    void offline() {
        // With no active network info, code that asks the ConnectivityManager for the active
        // network gets null.
        shadowOf((android.net.ConnectivityManager) top().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The showing dialogs of the top screen, the front last. */
    List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            // A dialog's context is often a wrapper around its activity, so the wrappers are
            // unwrapped until an Activity is reached.
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Keeps only dialogs still showing that belong to the top screen, each once, in the
            // order they were shown.
            if (dialog.isShowing() && !showing.contains(dialog) && owner == top()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    /** The front window's views: the front dialog's, else the top screen's. */
    View front() {
        List<Dialog> showing = dialogs();
        return showing.isEmpty() ? top().getWindow().getDecorView() : showing.get(showing.size() - 1).getWindow().getDecorView();
    }

    /** Taps the view in the front window that shows these words or this description. */
    void tap(String words) {
        View view = find(front(), words);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + words + "\" in " + texts());
        }
        click(view);
    }

    /** Taps the view with this id name, or its child at index when given. */
    void tapId(String idName, int index) {
        // Looks up the id by name at run time; an unknown name gives 0, which finds nothing.
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        View view = front().findViewById(id);
        if (view == null) {
            // Falls back to the activity when the front dialog lacks the id.
            view = top().findViewById(id);
        }
        // An index below 0 means the view itself; otherwise index is a child index, not an adapter
        // position.
        View child = index >= 0 ? ((ViewGroup) view).getChildAt(index) : view;
        View listening = listening(child);
        // With no click listener in the child's subtree, the view is treated as an AdapterView,
        // and index is passed as both the position and the id; any other view type throws here.
        if (listening == null) {
            ((AdapterView<?>) view).performItemClick(child, index, index);
        } else {
            listening.performClick();
        }
        settle();
    }

    /** The view or first descendant with a click listener. */
    private static View listening(View view) {
        // Depth-first search that checks a parent before its children; the first match wins.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listening(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void click(View view) {
        for (View parent = view; parent.getParent() instanceof View; parent = (View) parent.getParent()) {
            // The first ancestor whose parent is an AdapterView is taken as the item row. The
            // list's item listener then fires, even if the tapped view has its own click listener.
            if (parent.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent.getParent();
                int position = list.getPositionForView(parent);
                list.performItemClick(parent, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        view.performClick();
        settle();
    }

    private static View find(View view, String words) {
        // A hidden view is skipped together with all of its children.
        if (!view.isShown()) {
            return null;
        }
        // && binds tighter than ||: a TextView may match by its text, and any view may match by
        // its content description.
        if (view instanceof TextView && words.contentEquals(((TextView) view).getText())
                || words.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The words and descriptions shown, the top screen's first, then each dialog's. */
    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        for (Dialog dialog : dialogs()) {
            // "|" separates each dialog's words from those of the window before it.
            texts.add("|");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // An empty TextView falls through to its description; descriptions are shown in brackets
        // so they can be told apart from text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The views of this type under root, in drawing order. */
    static <T> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Pre-order: a parent comes before its children, and children come in index order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** Presses Back on the top screen. */
    void back() {
        List<Dialog> showing = dialogs();
        if (showing.isEmpty()) {
            top().onBackPressed();
        } else {
            // With a dialog open, Back cancels the front dialog, and the activity is not told.
            showing.get(showing.size() - 1).cancel();
        }
        settle();
    }

    /**
     * Touches the view with the fingers' paths: path[f] holds finger f's points, x then y, one
     * pair a step; a path of one step is a tap.
     */
    void touch(View view, float[]... paths) {
        // One down time is shared by every event of the gesture.
        long down = SystemClock.uptimeMillis();
        // The step count comes from finger 0; every path needs at least that many points, or send
        // reads past the end of an array.
        int steps = paths[0].length / 2;
        send(view, down, MotionEvent.ACTION_DOWN, 0, 1, paths);
        for (int f = 1; f < paths.length; f++) {
            // Example with two fingers of three steps each: DOWN with one pointer, POINTER_DOWN
            // for index 1 with two pointers, MOVE at steps 1 and 2, POINTER_UP for index 1 at step
            // 2, then UP with one pointer.
            send(view, down, MotionEvent.ACTION_POINTER_DOWN | f << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, f + 1, paths);
        }
        for (int s = 1; s < steps; s++) {
            send(view, down, MotionEvent.ACTION_MOVE, s, paths.length, paths);
        }
        // Fingers lift from the highest index down, and each lifting pointer is still counted in
        // the event.
        for (int f = paths.length - 1; f > 0; f--) {
            send(view, down, MotionEvent.ACTION_POINTER_UP | f << MotionEvent.ACTION_POINTER_INDEX_SHIFT, steps - 1, f + 1, paths);
        }
        send(view, down, MotionEvent.ACTION_UP, steps - 1, 1, paths);
    }

    private static void send(View view, long down, int action, int step, int fingers, float[][] paths) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int f = 0; f < fingers; f++) {
            properties[f] = new MotionEvent.PointerProperties();
            // Pointer ids equal finger indices, so each finger keeps the same id through the
            // gesture.
            properties[f].id = f;
            properties[f].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[f] = new MotionEvent.PointerCoords();
            coords[f].x = paths[f][2 * step];
            coords[f].y = paths[f][2 * step + 1];
            coords[f].pressure = 1;
            coords[f].size = 1;
        }
        // The arguments after the coordinates are meta state 0, button state 0, precision 1 by 1,
        // device 0, edge flags 0, source 0 and flags 0.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, fingers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // Dispatch runs synchronously, so the event can be recycled straight after it.
        event.recycle();
    }

    /** Taps the view once at (x, y) and waits until the tap counts as single. */
    void tapAt(View view, float x, float y) {
        touch(view, new float[]{x, y});
        // 400 ms of looper time is longer than Android's 300 ms double-tap timeout, so a pending
        // single-tap message gets delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        settle();
    }

    /** Draws the top screen and its dialogs, dimmed behind each, into a PNG. */
    void screenshot(File file) throws IOException {
        View decor = top().getWindow().getDecorView();
        // The decor view must already be laid out; a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View window = dialog.getWindow().getDecorView();
            // Dims everything drawn so far, so with two dialogs the screen is dimmed twice.
            canvas.drawColor(0x99000000);
            canvas.save();
            // Centres each dialog window on the screen.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Writes a w by h PNG of one colour, with its folders, modified at the given time. */
    static File photo(String path, int w, int h, int color, long modified) throws IOException {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is set after the file has been written, because writing the file changes its
        // modified time.
        file.setLastModified(modified);
        return file;
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Catching the exception clears the interrupt flag, so it is set again here for the
            // caller to see.
            Thread.currentThread().interrupt();
        }
    }
}
