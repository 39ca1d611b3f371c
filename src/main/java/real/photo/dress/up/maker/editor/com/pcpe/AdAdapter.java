/*
 * Builds the rows of an ad icon list. Each row is inflated fresh, its icon is sized from the
 * screen width and loaded asynchronously, and AdImageListener and AdProgressListener drive the
 * row's spinner. The row's position is stored as its tag, which AdClickListener reads back to pick
 * the matching link. The row count comes from the list given to the constructor, but the icon
 * address comes from AdData.appIcons at the same position. An index out of range there is caught,
 * and the inflated row is returned without an icon request or click handler.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pcpe.adsnetwork.AdData;

import java.util.ArrayList;

public class AdAdapter extends BaseAdapter {

    private ArrayList ads;
    final PCPE_ACT_PHOTO_DRESS_1 activity;
    public AdAdapter(PCPE_ACT_PHOTO_DRESS_1 activity, ArrayList icons) {
        this.activity = activity;
        ads=icons;
    }
    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({ "ViewHolder", "InflateParams" })
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        View vi = convertView;
        try {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new row is inflated on every call, so convertView is returned only if this
            // inflation throws.
            vi = inflater.inflate(R.layout.pcpe_file_photodress_23, null);

            ImageView icon = (ImageView) vi.findViewById(R.id.img_appicon);
            // For example, a screenWidth of 1080 gives 1080 / 3.3 = 327.27, truncated to a 327 px
            // square icon.
            icon.getLayoutParams().width = (int) (AppConfig.screenWidth / 3.3);
            icon.getLayoutParams().height = (int) (AppConfig.screenWidth / 3.3);
            final ProgressBar spinner = (ProgressBar) vi.findViewById(R.id.progressbar_ad);

            ImageLoader.getInstance().displayImage(AdData.appIcons.get(position), icon, activity.adIconOptions, new AdImageListener(this, spinner), new AdProgressListener(this, spinner));

            // AdClickListener turns this Integer tag back into the index into AdData.appLinks.
            vi.setTag(position);
            vi.setOnClickListener(new AdClickListener(this));
        } catch (Exception e) {

        }

        return vi;
    }
}
