/*
 * Grid adapter that shows one thumbnail for each path in the album picker's imagePaths list. Each
 * cell is inflated once, then recycled. The picker's shared image loader and display options fetch
 * each file asynchronously into the cell's image view. Checked states live in a map keyed by
 * position and are written by the shared checked-change listener.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class StickerGridAdapter extends BaseAdapter {
   
	Context context;
	final AlbumPicker picker;
	LayoutInflater inflater;	
	ArrayList files;	
	SparseBooleanArray checkedStates;	
	CompoundButton.OnCheckedChangeListener checkListener = new CheckedChangeListener(this);
		
	public StickerGridAdapter(AlbumPicker picker, Context context,ArrayList files) 
	{
		this.picker = picker;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.files=files;
	}
	
	@Override
	public int getCount() {
		// The row count follows the picker's list, so that list must hold at least index plus one
		// paths whenever getView runs.
		return picker.imagePaths.size();
		}

	@Override
	public Object getItem(int position) {
		return null;
		}

	@Override
	public long getItemId(int position) {
		return position;
		}
	
	@Override
	@SuppressLint("InflateParams")
	public View getView(final int index, View cachedView, ViewGroup container)
	{
		if (cachedView == null) {
			// Inflation happens only without a recycled view; a reused cell keeps its layout and
			// only gets its image rebound below.
			cachedView = this.inflater.inflate(R.layout.pcpe_file_photodress_32, null);
		}
		
	     this.picker.imageLoader.displayImage("file://"+(String) this.picker.imagePaths.get(index),(ImageView) cachedView.findViewById(R.id.pcpe_img_sticker_item), this.picker.displayOptions, new LoadingListener(this));
		   
		   return cachedView;
		}
		
}
