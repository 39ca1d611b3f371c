/*
 * Forwards a tap on a color cell to the adapter's callback as onStep, passing the ImageView's id,
 * which ColorAdapter set to the cell's value.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.ImageView;

class ColorClickListener implements View.OnClickListener 
{
	final ColorAdapter adapter;

	private final ImageView imageView;

	ColorClickListener(final ColorAdapter adapter, final ImageView imageView) 
	{
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) 
	{
		adapter.callback.onStep(imageView.getId());
	}
}
