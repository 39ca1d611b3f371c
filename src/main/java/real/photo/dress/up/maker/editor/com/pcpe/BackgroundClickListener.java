/*
 * Reports a tap to the adapter's callback through onDone, passing the id of the ImageView given at
 * construction; the clicked view itself is ignored.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.ImageView;

class BackgroundClickListener implements View.OnClickListener 
{
	final BackgroundAdapter adapter;

	private final ImageView imageView;

	BackgroundClickListener(final BackgroundAdapter adapter, final ImageView imageView) 
	{
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) 
	{
		adapter.callback.onDone(imageView.getId());
	}
}
