/*
 * When its row is tapped, passes the row's tag, which FontListAdapter sets to the font's asset
 * path, to the adapter's DataCallback.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.TextView;

class FontItemClickListener implements View.OnClickListener{
	final FontListAdapter adapter;
	private final TextView textView;

	FontItemClickListener(FontListAdapter adapter,TextView tv) {
		this.adapter = adapter;
		textView = tv;
	}
	@Override
	public void onClick(View v) {
		adapter.listener.onResult(textView.getTag());
	}

}
