package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A frame menu: a dialog, shown with the screen and again from its button, with one button a
 * frame set and a close button.
 */
abstract class FrameMenuScreen extends AdScreen {
    Dialog menuDialog;

    /**
     * Builds the screen and its menu; setIds[i] names the set that setListeners[i] opens.
     */
    void createMenu(Bundle savedInstanceState, int[] setIds, View.OnClickListener[] setListeners) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_frames);
        menuDialog = new Dialog(this);
        menuDialog.setTitle(R.string.pcpe_choose_set);
        menuDialog.setContentView(R.layout.pcpe_dialog_frames);
        LinearLayout sets = (LinearLayout) menuDialog.findViewById(R.id.pcpe_lin_sets);
        for (int i = 0; i < setIds.length; i++) {
            Button button = new Button(this);
            button.setText(getString(R.string.pcpe_set, setIds[i]));
            button.setOnClickListener(setListeners[i]);
            sets.addView(button);
        }
        menuDialog.show();
    }

    /**
     * The screen's button: opens the menu again.
     */
    public void onMenuClick(View v) {
        menuDialog.show();
    }

    /**
     * The name the set listeners of screens 21 and 25 ask before they open a set.
     */
    boolean canHandleClick() {
        return isClickAllowed();
    }

    /**
     * A set's screen was started: the menu closes and the ad shows.
     */
    void onFrameScreenStarted() {
        menuDialog.dismiss();
        showInterstitial();
    }
}
