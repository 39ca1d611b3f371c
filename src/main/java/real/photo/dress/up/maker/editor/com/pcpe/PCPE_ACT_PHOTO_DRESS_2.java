/*
 * Shows the picture just saved and gives four ways on; each button's listener calls back into one
 * of the on...Click methods. The file is built again from AppConfig.creationsDir and
 * AppConfig.fileName, so those must still name the saved picture when this screen opens.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * After saving: shows the saved picture, with buttons for the main screen, sharing, My Creations
 * and back to the editor.
 */
public class PCPE_ACT_PHOTO_DRESS_2 extends Activity {
    File saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_2);
        saved = new File(AppConfig.creationsDir(this), AppConfig.fileName + ".png");
        ImageLoader.getInstance().displayImage("file://" + saved.getAbsolutePath(), (ImageView) findViewById(R.id.pcpe_img_saved));
        findViewById(R.id.pcpe_btn_home).setOnClickListener(new Dress2HomeClickListener(this));
        findViewById(R.id.pcpe_btn_share).setOnClickListener(new Dress2ShareClickListener(this));
        findViewById(R.id.pcpe_btn_creations).setOnClickListener(new Dress2CreationsClickListener(this));
        findViewById(R.id.pcpe_btn_edit).setOnClickListener(new Dress2EditClickListener(this));
    }

    void onHomeClick() {
        // CLEAR_TOP goes back to the main screen already in the task and closes the screens above
        // it, instead of stacking a new one.
        startActivity(new Intent(this, PCPE_ACT_PHOTO_DRESS_1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    void onShareClick() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(saved));
        startActivity(Intent.createChooser(share, getString(R.string.pcpe_share)));
    }

    void onCreationsClick() {
        startActivity(new Intent(this, PCPE_ACT_PHOTO_DRESS_44.class));
    }

    void onEditClick() {
        // Finishing returns to whatever screen started this one.
        finish();
    }
}
