/*
 * Lists fonts given as asset paths. Each row's TextView is drawn in the typeface loaded from its
 * path and tagged with that path, and a tap sends the path to the DataCallback through
 * FontItemClickListener.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontListAdapter extends  BaseAdapter {
	Context context;
	DataCallback listener;
	private DisplayImageOptions imageOptions;
	private int itemLayout;
	private String[] fontNames;

	public FontListAdapter(Context context, int itemLayout, String[] fontNames, DataCallback listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.fontNames = fontNames;
		imageOptions = (new DisplayImageOptions.Builder())
				.showImageOnLoading(R.drawable.pcpe_img_3)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery) 
				.build();

	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// A new row is inflated on every call and the recycled view is ignored, so scrolling
		// reloads each typeface from assets.
		view = inflater.inflate(R.layout.pcpe_file_photodress_30, parent, false);

		TextView textView = (TextView) view.findViewById(R.id.pcpe_txt_front_item);
		textView.setTag(fontNames[position]);
		// A path that is not found in assets makes createFromAsset throw, and the row cannot be
		// built.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontNames[position]));
		textView.setOnClickListener(new FontItemClickListener(this,textView));

		return view;
	}

	@Override
	public int getCount() {
		return fontNames.length;
	}

	@Override
	public Object getItem(int position) {
		// Every row returns a null item and id 0, so the font path can be read only from the tag.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
