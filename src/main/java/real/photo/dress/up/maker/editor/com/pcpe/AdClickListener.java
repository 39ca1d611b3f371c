/*
 * Opens the store or web link of the ad row that was clicked. It records the chosen index and link
 * in the shared AdData fields before firing an ACTION_VIEW intent.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pcpe.adsnetwork.AdData;

class AdClickListener implements View.OnClickListener {
    final AdAdapter adapter;

    AdClickListener(AdAdapter adAdapter) {
        adapter=adAdapter;
    }

    @Override
    public void onClick(View v) {
        try {

            // The tag is the Integer position set by AdAdapter, and an Integer's hashCode is its
            // value, so tag 4 selects index 4.
            AdData.selectedIndex = v.getTag().hashCode();
            AdData.selectedLink = AdData.appLinks.get(AdData.selectedIndex);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdData.selectedLink));
            try {
                adapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                // Only a missing handler for the intent gets a message; any other failure, such as
                // a bad index, is dropped silently by the outer catch.
                Toast.makeText(adapter.activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }
}
