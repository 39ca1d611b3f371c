package real.photo.dress.up.maker.editor.com.pcpe;

/**
 * Directions of a flip
 */
public enum FlipDirection
{
	/**
	 * Declaration order sets the ordinals: Ubhais is 0 and Aaadis is 1.
	 */
	Ubhais,
	Aaadis
}
