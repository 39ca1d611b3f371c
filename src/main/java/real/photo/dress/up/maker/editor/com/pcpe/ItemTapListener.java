/*
 * Callback that receives a tapped item, a StrokeSample and an int item id.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

public interface ItemTapListener
{
	public void onItemTapped(Object item, StrokeSample sample, int itemId);

}
