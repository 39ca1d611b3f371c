/*
 * Opens a frame menu listing 15 frame sets and gives it one click listener for each set. The
 * number array and the listener array each hold 15 entries in matching order. menuDialog, which
 * this class reads but does not declare, is used after createMenu and gets its close button wired
 * to Dress45DialogDismissListener. An interstitial is then prepared, and onFrameScreenOpened hands
 * on to onFrameScreenStarted.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.os.Bundle;
import android.view.View;

/**
 * Frame menu with sets 54 to 67 and 80.
 */
public class PCPE_ACT_PHOTO_DRESS_45 extends FrameMenuScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both arrays must keep the same length and order: adding a set means adding both its
        // number and its listener at the same index.
        createMenu(savedInstanceState, new int[]{54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 80}, new View.OnClickListener[]{
                new Dress45Frame54ClickListener(this), new Dress45Frame55ClickListener(this),
                new Dress45Frame56ClickListener(this), new Dress45Frame57ClickListener(this),
                new Dress45Frame58ClickListener(this), new Dress45Frame59ClickListener(this),
                new Dress45Frame60ClickListener(this), new Dress45Frame61ClickListener(this),
                new Dress45Frame62ClickListener(this), new Dress45Frame63ClickListener(this),
                new Dress45Frame64ClickListener(this), new Dress45Frame65ClickListener(this),
                new Dress45Frame66ClickListener(this), new Dress45Frame67ClickListener(this),
                new Dress45Frame80ClickListener(this)});
        // menuDialog is read only after createMenu has run; this order is what the line depends
        // on.
        menuDialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new Dress45DialogDismissListener(this, menuDialog));
        setupInterstitial(new Dress45AdCloseListener(this));
    }

    /**
     * Package-private, so only code in this package can call it.
     */
    void onFrameScreenOpened() {
        onFrameScreenStarted();
    }
}
