/*
 * Sets up the main screen: each button gets its own listener object that is handed this activity,
 * and a More Apps dialog is built up front and kept hidden until onMoreAppsClick shows it. An ad
 * list is fetched in the background, and onAdsLoaded puts AdData.appIcons into the dialog's grid,
 * so it has to run after those icons are in place; until then the grid has no adapter. Back asks
 * before leaving instead of closing the screen at once.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pcpe.adsnetwork.AdData;

/**
 * The main screen: the three frame menus, My Creations, Rate and More Apps.
 */
public class PCPE_ACT_PHOTO_DRESS_1 extends AdScreen {

    /**
     * Placeholder while loading, gallery icon on failure, cached in memory; it is built in
     * onCreate and null before that.
     */
    DisplayImageOptions adIconOptions;
    Dialog moreAppsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_1);
        // Kept in the shared static AppConfig for other screens to read; it is the width in pixels
        // when this screen was created.
        AppConfig.screenWidth = getResources().getDisplayMetrics().widthPixels;
        findViewById(R.id.pcpe_btn_dress).setOnClickListener(new FrameOpenListener(this));
        findViewById(R.id.pcpe_btn_suits).setOnClickListener(new Dress1Frame24ClickListener(this));
        findViewById(R.id.pcpe_btn_frames).setOnClickListener(new OpenFramesListener(this));
        findViewById(R.id.pcpe_btn_creations).setOnClickListener(new SavedPhotosClickListener(this));
        findViewById(R.id.pcpe_btn_rate).setOnClickListener(new RateAppClickListener(this));
        adIconOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.pcpe_img_3)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .cacheInMemory(true)
                .build();
        moreAppsDialog = new Dialog(this);
        moreAppsDialog.setTitle(R.string.pcpe_more_apps);
        moreAppsDialog.setContentView(R.layout.pcpe_dialog_apps);
        // The close button is wired once, and the same dialog object is reused for every show.
        moreAppsDialog.findViewById(R.id.pcpe_btn_close).setOnClickListener(new DismissDialogListener(this, moreAppsDialog));
        // null means no ad-closed listener, unlike screens 19, 21 and 25, which pass one.
        setupInterstitial(null);
        // doInBackground casts its arguments to String[], so they are passed as one.
        new AdJsonLoadTask(this).execute(new String[]{AppConfig.adsUrl});
    }

    /**
     * Only sets the grid's adapter from AdData.appIcons, so that list must already be filled when
     * this is called.
     */
    void onAdsLoaded() {
        ((GridView) moreAppsDialog.findViewById(R.id.pcpe_grid_apps)).setAdapter(new AdAdapter(this, AdData.appIcons));
    }

    /**
     * The More Apps button.
     */
    public void onMoreAppsClick(View v) {
        moreAppsDialog.show();
    }

    /**
     * Called after a button has started another screen, so the interstitial comes up on the way
     * out.
     */
    void afterStartActivity() {
        showInterstitial();
    }

    @Override
    public void onBackPressed() {
        // Yes goes to Dress1ExitClickListener and No to CancelDialogListener; super.onBackPressed
        // is not called, so Back alone never closes this screen.
        new AlertDialog.Builder(this)
                .setMessage(R.string.pcpe_exit)
                .setPositiveButton(R.string.pcpe_yes, new Dress1ExitClickListener(this))
                .setNegativeButton(R.string.pcpe_no, new CancelDialogListener(this))
                .show();
    }
}
