/*
 * Gesture listener for an EditorView that acts only on double taps and ignores long presses.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapHandler extends GestureDetector.SimpleOnGestureListener {
	final EditorView owner;

	DoubleTapHandler(EditorView editor) {
		owner = editor;
	}

	public boolean onDoubleTap(MotionEvent ev) {
		owner.selectedObject = owner.transformer.load(owner.strokeSample);
		// Runs after load, on the same strokeSample, with the object that load just returned.
		owner.transformer.remove(owner.selectedObject, owner.strokeSample);
		return true;
	}

	public void onLongPress(MotionEvent e) {
	}
}
