/*
 * Records each compound button's checked state into the sticker adapter's shared map, keyed by the
 * Integer tag that the button must carry.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final StickerGridAdapter adapter;

	CheckedChangeListener(StickerGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		adapter.checkedStates.put((Integer) button.getTag(), isChecked);
	}
}
