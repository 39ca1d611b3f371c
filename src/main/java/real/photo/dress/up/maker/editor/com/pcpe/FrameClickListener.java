/*
 * Reports a tap on a frame cell to the adapter's callback via onStart, with the ImageView's id,
 * which FrameAdapter set to the drawable resource id.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.ImageView;

class FrameClickListener implements View.OnClickListener
{
	final FrameAdapter adapter;

	private final ImageView imageView;

	FrameClickListener(final FrameAdapter adapter, final ImageView imageView) 
	{
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) 
	{
		adapter.callback.onStart(imageView.getId());
	}
}
