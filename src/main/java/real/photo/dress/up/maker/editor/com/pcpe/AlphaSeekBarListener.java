package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	AlphaSeekBarListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress becomes the alpha channel, from 0 transparent to 255 opaque, over the stored
		// background RGB. For example, progress 128 gives a roughly half-transparent fill.
		activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
				Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
