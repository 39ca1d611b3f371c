/*
 * Opens the image screen for the tapped entry of imageItems. The path goes into both the static
 * imagePath of PCPE_ACT_PHOTO_DRESS_17 and the "imgPath" extra, and onImageOpened runs after
 * startActivity.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final PCPE_ACT_PHOTO_DRESS_44 activity;
	ImageItemClickListener(PCPE_ACT_PHOTO_DRESS_44 activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Intent myIntent = new Intent(activity, PCPE_ACT_PHOTO_DRESS_17.class);
		// position indexes imageItems directly, so the list must match the grid's order.
		PCPE_ACT_PHOTO_DRESS_17.imagePath=activity.imageItems.get(position).getPath();
		myIntent.putExtra("imgPath", activity.imageItems.get(position).getPath());
		activity.startActivity(myIntent);
		activity.onImageOpened();
	}
}
