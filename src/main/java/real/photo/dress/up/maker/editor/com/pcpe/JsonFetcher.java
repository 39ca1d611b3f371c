/*
 * Downloads the text at a URL over HttpURLConnection, joins its lines and parses the result as a
 * JSON object. The raw text and the parsed object are also stored in static fields, so each call
 * overwrites them for every instance.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
    final String sourceFile = "JsonParser.java";
    /**
     * Holds the body of the most recent download that did not throw.
     */
    static String json = "";
    static InputStream is = null;
    static JSONObject jObj = null;
    static String result = "";

    /**
     * Line breaks are dropped as lines are joined. A network error is printed and gives null.
     */
    public JSONObject fetchJson(String url) {
        StringBuilder sb = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            BufferedReader in = new BufferedReader(new InputStreamReader(new BufferedInputStream(conn.getInputStream())));
            while (true) {
                String inputLine = in.readLine();
                if (inputLine == null) {
                    break;
                }
                sb.append(inputLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                // Runs on both the success and the error path, so the connection is always
                // released.
                conn.disconnect();
            }
        }
        // An empty body makes the JSONObject constructor throw JSONException, which leads to null.
        json = sb.toString();
        try {
            // If parsing fails, null is returned.
            jObj = new JSONObject(json);
        } catch (JSONException e2) {
            jObj = null;
        }
        return jObj;
    }
}
