/*
 * Wraps a title-less, non-cancelable translucent Dialog whose layout holds an animated image; the
 * constructor builds it once, show() starts the animation and displays the dialog, and hide()
 * stops the animation and dismisses it.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
  private Activity activity;
  private Dialog dialog;
  private ImageView image;
  @SuppressWarnings("unused")
private TextView progressText;
  private AnimationDrawable animation;
  public LoadingDialog(Activity activity) {
    this.activity = activity;
    initDialog();
  }
@SuppressLint("InflateParams") private void initDialog() {
    dialog = new Dialog(activity, android.R.style.Theme_Translucent);
    dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    LayoutInflater inflater = activity.getLayoutInflater();
    dialog.setContentView(inflater.inflate(R.layout.pcpe_file_photodress_28, null));
    // Back presses cannot close it, so hide() is the way this class dismisses it.
    dialog.setCancelable(false);
    image = (ImageView) dialog.findViewById(R.id.pcpe_process_image);
    progressText = (TextView) dialog.findViewById(R.id.pcpe_txt_progress);
    // The cast requires the image in the layout to carry an AnimationDrawable; otherwise
    // construction throws a ClassCastException.
    animation = (AnimationDrawable) image.getDrawable();
    animation.setCallback(image);
    animation.setVisible(true, true);
  }
  public void show() {
    // Checking isShowing keeps a second show() call from restarting the animation or showing the
    // dialog twice.
    if (animation != null && !dialog.isShowing()) {
      animation.start();
      dialog.show();
    }
  }
  public void hide() {
    if (animation != null)
      animation.stop();
    dialog.dismiss();
  }
}
