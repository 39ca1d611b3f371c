/*
 * Flags the album picker to reload thumbnails on every scroll state change, whether scrolling
 * starts, flings or stops; per-frame scroll positions are ignored.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
	final AlbumPicker picker;

	ScrollStateListener(AlbumPicker picker) {
		this.picker = picker;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.picker.reloadThumbs = true;

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
