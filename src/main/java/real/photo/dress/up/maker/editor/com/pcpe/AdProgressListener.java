/*
 * Converts image loader byte counts into a 0 to 100 value on one ad row's ProgressBar.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class AdProgressListener implements ImageLoadingProgressListener {
    private final ProgressBar progressBar;
    final AdAdapter adapter;

    AdProgressListener(AdAdapter adAdapter, ProgressBar progressBar) {
        this.adapter=adAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // For example, 512 of 2048 bytes gives round(25.0) = 25. Float arithmetic means a total of
        // 0 yields Infinity or NaN instead of throwing.
        this.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
