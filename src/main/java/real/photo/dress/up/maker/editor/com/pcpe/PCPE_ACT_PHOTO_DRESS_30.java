/*
 * A single-button screen: the button's listener calls startCollage, which opens frame menu 45 and
 * finishes this screen, so Back from that menu skips it.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shown when nothing is saved yet: its button opens frame menu 45.
 */
public class PCPE_ACT_PHOTO_DRESS_30 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_30);
        findViewById(R.id.pcpe_btn_collage).setOnClickListener(new CollageClickListener(this));
    }

    void startCollage() {
        startActivity(new Intent(this, PCPE_ACT_PHOTO_DRESS_45.class));
        finish();
    }
}
