package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * The photo picker. Started for a result it returns the picked path under "path"; otherwise it
 * opens the editor with it.
 */
public class PCPE_ACT_PHOTO_DRESS_19 extends AdScreen implements ImagePickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_screen_19);
        new AlbumPicker(this, (LinearLayout) findViewById(R.id.pcpe_lin_album), this);
        setupInterstitial(new Dress19AdCloseListener(this));
    }

    @Override
    public void onImagePicked(String path) {
        Intent intent = new Intent(this, PCPE_ACT_PHOTO_DRESS_32.class).putExtra("path", path);
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, intent);
            finish();
        } else {
            startActivity(intent);
            showInterstitial();
        }
    }
}
