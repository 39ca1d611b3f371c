/*
 * Shows the picture at the static imagePath, which must be set before this screen starts.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one saved picture, the one at imagePath.
 */
public class PCPE_ACT_PHOTO_DRESS_17 extends Activity {
    static String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_17);
        ImageLoader.getInstance().displayImage("file://" + imagePath, (ImageView) findViewById(R.id.pcpe_img_full));
    }
}
