/*
 * Keeps one ad row's ProgressBar in step with its icon download. The bar is shown and reset when
 * loading starts, and hidden when loading fails or completes. AdProgressListener fills in the
 * percentage between those two points.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AdImageListener extends SimpleImageLoadingListener {
    private final ProgressBar progressBar;
    final AdAdapter adapter;

    AdImageListener(AdAdapter adAdapter, ProgressBar progressBar) {
        adapter=adAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The bar is reset because the same bar can be handed a new load and must not keep the
        // previous percentage.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        this.progressBar.setVisibility(View.GONE);
    }
}
