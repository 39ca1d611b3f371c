package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * Enumeration of item types
 */
public enum ItemKind
{
	/**
	 * Declaration order sets the ordinals: Ubhais is 0 and Aaadis is 1.
	 */
	Ubhais,
	Aaadis
}
