/*
 * Builds one freshly inflated ImageView per int in values and gives each cell its value as its
 * view id. Every cell gets a ColorClickListener that holds this adapter and the view. On a tap the
 * listener reads the id back and hands it to callback.onStep, so the callback receives the tapped
 * value itself. getCount follows the array length.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Works like BackgroundAdapter, except that only position 0 shows a fixed image. Later cells are
 * colored with their value, and taps go to onStep.
 */
public class ColorAdapter extends BaseAdapter
{
	Context context;
	/**
	 * Package-private so that ColorClickListener can reach it through the adapter.
	 */
	DataCallback callback;

	private int columns;
	private int[] values;
	
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	
	public ColorAdapter(final Context context, int columns, int[] values, final DataCallback callback) 
	{
		this.context = context;
		this.callback = callback;

		this.columns = columns;
		this.values = values;

		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.pcpe_img_3)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View grid = null;

		// Inflating a new view on every call keeps a colored background from another position out
		// of the position-0 cell.
		grid = LayoutInflater.from(context).inflate(R.layout.pcpe_file_photodress_33, parent, false);

		final ImageView imageView = (ImageView) grid.findViewById(R.id.pcpe_img_sticker_item);
		
		// The value doubles as the view id so ColorClickListener can read it back on tap.
		imageView.setId(values[position]);
		
		// Position 0's value still becomes its id and is reported on tap, even though the cell
		// shows a drawable instead of that color.
		if(position == 0)
			imageView.setImageResource(R.drawable.pcpe_font_style_4);
		else
			imageView.setBackgroundColor(values[position]);
		
		imageView.setOnClickListener(new ColorClickListener(this, imageView));
		
		return grid;
	}

	@Override
	public int getCount() {
		return values.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
