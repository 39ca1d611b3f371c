package real.photo.dress.up.maker.editor.com.pcpe;

import java.util.ArrayList;

/**
 * The frames of the chosen set: thumbs[i] is the thumbnail URL of the frame at images[i].
 */
public class FrameUrls {
    public static ArrayList<String> thumbs = new ArrayList<String>();
    public static ArrayList<String> images = new ArrayList<String>();
}
