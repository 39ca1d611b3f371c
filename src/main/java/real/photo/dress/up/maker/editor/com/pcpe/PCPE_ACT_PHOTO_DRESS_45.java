package real.photo.dress.up.maker.editor.com.pcpe;

import android.os.Bundle;
import android.view.View;

/**
 * Frame menu with sets 54 to 67 and 80.
 */
public class PCPE_ACT_PHOTO_DRESS_45 extends FrameMenuScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createMenu(savedInstanceState, new int[]{54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 80}, new View.OnClickListener[]{
                new FrameClickListener54(this), new FrameClickListener55(this), new FrameClickListener56(this),
                new FrameClickListener57(this), new FrameClickListener58(this), new FrameClickListener59(this),
                new FrameClickListener60(this), new FrameClickListener61(this),
                new FrameDownloadClickListener62(this), new FrameDownloadClickListener63(this),
                new FrameDownloadClickListener64(this), new FrameDownloadClickListener65(this),
                new FrameDownloadClickListener66(this), new FrameDownloadClickListener67(this),
                new FrameDownloadClickListener80(this)});
        menuDialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DismissDialogClickListener2(this, menuDialog));
        setupInterstitial(new PhotoDressAdListener45(this));
    }

    void onFrameScreenOpened() {
        onFrameScreenStarted();
    }

    void onAdDismissed() {
        loadInterstitial();
    }
}
