/*
 * Downloads the ad catalogue JSON on a background thread and rebuilds the shared AdData.appLinks
 * and AdData.appIcons lists from its "Applications" array, adding one link and one icon per entry.
 * When this app's own link appears, the configured replacement pair is used in its place.
 * Afterwards onPostExecute, which AsyncTask runs on the UI thread, calls the activity's
 * onAdsLoaded. parseApplications returns null in every path, so the activity learns only through
 * the shared lists.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.os.AsyncTask;

import com.pcpe.adsnetwork.AdData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonLoadTask extends AsyncTask {

    JSONArray applications = null;
    final String tag = "AsyncTaskParseJson.java";
    final PCPE_ACT_PHOTO_DRESS_1 activity;

    public AdJsonLoadTask(PCPE_ACT_PHOTO_DRESS_1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Object doInBackground(Object... urls) {
        // The execute arguments are not read. The address always comes from
        // AppConfig.adsUrl.
        return parseApplications((String[]) urls);
    }

    protected String parseApplications(String... urls) {
        try {
            JsonFetcher jParser = new JsonFetcher();
            JSONObject json = jParser
                    .fetchJson(AppConfig.adsUrl);
            // The lists are replaced before parsing, so a null response leaves both empty, and a
            // JSONException partway through keeps the entries read so far.
            AdData.appLinks = new ArrayList();
            AdData.appIcons = new ArrayList();
            if (json != null) {
                applications = json.getJSONArray("Applications");

                for (int i = 0; i < applications.length(); i++) {
                    JSONObject temp = applications.getJSONObject(i);

                    // this app's own entry is replaced by the configured link and icon
                    if (AppConfig.ownAppLink.equalsIgnoreCase(temp
                            .getString("ap_link"))) {
                        AdData.appLinks
                                .add(AppConfig.replacementLink);
                        AdData.appIcons
                                .add(AppConfig.replacementIcon);

                    } else {

                        AdData.appLinks.add(temp
                                .getString("ap_link"));
                        AdData.appIcons.add(temp
                                .getString("ap_icon"));

                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((String) result);
    }


    protected void onLoadFinished(String result) {
        try {

            // Any exception thrown by the activity's handler is discarded here.
            activity.onAdsLoaded();
        } catch (Exception e) {
        }
    }

}
