/*
 * Frame menu for sets 81, 82 and 83: FrameMenuScreen builds the dialog with one button per set,
 * then this screen wires the close button and the ad-closed listener.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.os.Bundle;
import android.view.View;

/**
 * Frame menu with sets 81 to 83.
 */
public class PCPE_ACT_PHOTO_DRESS_21 extends FrameMenuScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createMenu(savedInstanceState, new int[]{81, 82, 83}, new View.OnClickListener[]{
                new Dress21Frame81ClickListener(this), new Dress21Frame82ClickListener(this),
                new Dress21Frame83ClickListener(this)});
        // menuDialog exists only after createMenu, so this must come after it.
        menuDialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new Dress21DialogDismissListener(this, menuDialog));
        setupInterstitial(new Dress21AdCloseListener(this));
    }
}
