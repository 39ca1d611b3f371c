/*
 * Frame menu for the twelve sets 68 to 79: createMenu builds and shows the dialog, then the close
 * button and the ad-closed listener are added.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.os.Bundle;
import android.view.View;

/**
 * Frame menu with sets 68 to 79.
 */
public class PCPE_ACT_PHOTO_DRESS_25 extends FrameMenuScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Ids and listeners are paired by index, so both arrays must stay the same length and in
        // the same order; id 68 pairs with Dress25Frame68ClickListener, and id 79 with
        // Dress25Frame79ClickListener.
        createMenu(savedInstanceState, new int[]{68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79}, new View.OnClickListener[]{
                new Dress25Frame68ClickListener(this), new Dress25Frame69ClickListener(this),
                new Dress25Frame70ClickListener(this), new Dress25Frame71ClickListener(this),
                new Dress25Frame72ClickListener(this), new Dress25Frame73ClickListener(this),
                new Dress25Frame74ClickListener(this), new Dress25Frame75ClickListener(this),
                new Dress25Frame76ClickListener(this), new Dress25Frame77ClickListener(this),
                new Dress25Frame78ClickListener(this), new Dress25Frame79ClickListener(this)});
        // Needs menuDialog, which createMenu sets.
        menuDialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new Dress25DialogDismissListener(this, menuDialog));
        setupInterstitial(new Dress25AdCloseListener(this));
    }
}
