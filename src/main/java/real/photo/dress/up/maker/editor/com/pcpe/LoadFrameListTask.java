/*
 * Fetches a JSON document from AppConfig.urlText in the background and appends each entry's thumb
 * and image strings to FrameUrls.thumbs and FrameUrls.images. Back on the UI thread, if a
 * connection is available, it asks the activity to load thumbnails into the pcpe_lin_suit_1
 * layout; otherwise it shows a toast. It then closes the progress dialog. AppConfig.urlText must
 * be set before execute.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadFrameListTask extends AsyncTask<String, Void, String> {

    JSONArray frameList = null;

    final PCPE_ACT_PHOTO_DRESS_32 activity;
    ProgressDialog dialog;

    public LoadFrameListTask(PCPE_ACT_PHOTO_DRESS_32 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        dialog = new ProgressDialog(activity);
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait...");
        dialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        return loadFrameList(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onLoaded(result);
    }

    protected String loadFrameList(String... params) {
        try {
            JsonFetcher fetcher = new JsonFetcher();
            JSONObject json = fetcher.fetchJson(AppConfig.urlText);
            if (json != null) {
                // Expects an array under frame_img_list. A missing key or entry field throws
                // JSONException, which ends the loop and leaves any entries added before it in
                // place.
                frameList = json.getJSONArray("frame_img_list");

                for (int i = 0; i < frameList.length(); i++) {
                    JSONObject jsonobj = frameList.getJSONObject(i);
                    FrameUrls.thumbs.add(jsonobj.getString("thumb"));
                    FrameUrls.images.add(jsonobj.getString("image"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void onLoaded(String result) {
        try {
            // The result argument is always null, so whether thumbnails load depends only on this
            // connectivity check.
            if (AppConfig.isOnline(activity.getApplicationContext())) {
                LinearLayout lin = (LinearLayout) activity.findViewById(R.id.pcpe_lin_suit_1);
                activity.loadThumbnails(lin, activity, 1);
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please Check Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e)
        {

        }
        // The dialog is closed even when loading thumbnails threw, because that exception is
        // caught above.
        if (dialog != null)
            dialog.dismiss();
    }
}
