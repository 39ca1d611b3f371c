package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;

/**
 * Sends the clicked view's tag, as a string, to the callback. Every view using this listener needs
 * a tag, or toString throws on null.
 */
class ResourceTagClickListener implements View.OnClickListener {

	/**
	 * Reference to parent activity
	 */
	final PCPE_ACT_PHOTO_DRESS_32 activity;
	/**
	 * Callback that receives the clicked view's tag
	 */
	private final DataCallback selector;

	/**
	 * Constructs a new instance of this with a reference to the given activity
	 * @param activity The activity
	 */
	ResourceTagClickListener(PCPE_ACT_PHOTO_DRESS_32 activity, DataCallback selector){

		this.activity = activity;
		this.selector = selector;
	}

	@Override
	public void onClick(View v) {

		// get tag name
		String tagName = v.getTag().toString();

		// callback with tag name
		selector.onMessage(tagName);
	}
}
