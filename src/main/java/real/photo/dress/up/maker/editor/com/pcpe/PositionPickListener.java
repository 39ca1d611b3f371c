/*
 * Callback that receives a picked position together with an int named eX.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

public interface PositionPickListener
{
	public void onPositionPicked(int position, int eX);

}
