package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * Drawable resource ids of the placeholder icons
 */
public class PlaceholderIcons {
	/**
	 * Ten entries, all holding the same drawable resource id.
	 */
	public static final int[] iconIds = new int[]{ 2130837850, 2130837850, 2130837850, 
		2130837850, 2130837850, 2130837850, 
		2130837850, 2130837850, 2130837850,
		2130837850};
}
