/*
 * Finishes text entry: if the editor is empty it only shows a toast; otherwise it freezes the
 * editor, highlights doneIcon, hides the keyboard, renders the editor into a bitmap wrapped as a
 * TextSticker, adds that to stickerView and dismisses fontDialog.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	TextDoneClickListener(PCPE_ACT_PHOTO_DRESS_32 activity){

		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		if (activity.textEditor.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
			
			activity.keyboardIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
			activity.fontIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
			activity.colorIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
			activity.backgroundIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
			activity.adjustIcon.setBackgroundResource(R.drawable.pcpe_font_style_14);
			activity.doneIcon.setBackgroundResource(R.color.pcpe_color_txtb);
		
			PCPE_ACT_PHOTO_DRESS_32.hideKeyboardFor(activity, activity.textEditor);
			// Existing items are made inactive before the new sticker is added; the sticker itself
			// is then flagged unselected and as the last added item.
			activity.stickerView.setItemsActive(false);
			TextSticker sticker = new TextSticker(PCPE_ACT_PHOTO_DRESS_32.createTextBitmap(activity.textEditor), activity.getResources());
			activity.stickerView.addItem(sticker);
			sticker.setSelected(false);
			sticker.setLastAdded(true);
			// loadItems gets the width and height of stickerView's current image, so an image must
			// be set on stickerView before Done is pressed.
			int[] size = {activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
			activity.stickerView.loadItems(activity, true, size);
				
			activity.stickerView.invalidate();
			activity.fontDialog.dismiss();
		}
	}
}
