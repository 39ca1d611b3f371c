package real.photo.dress.up.maker.editor.com.pcpe;

import android.widget.SeekBar;

/**
 * Passes the seek bar value to the sticker view as the width of the selected sticker's border.
 */
class BorderSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	BorderSizeSeekBarListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Values below 10 are raised to 10, so progress 4 gives size 10. There is no upper limit
		// here.
		if (progress < 10) {
			progress = 10;
		}
		
		activity.borderSize = progress;
		
		activity.stickerView.setSize(activity.borderSize);		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

}
