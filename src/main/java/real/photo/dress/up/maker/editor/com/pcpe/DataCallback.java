/*
 * Declares five callbacks: one for a result object, one for a text message, and start, step and
 * done notifications that each carry an int.
 */
package real.photo.dress.up.maker.editor.com.pcpe;

public interface DataCallback
{
  public abstract void onResult(Object result);

  public abstract void onMessage(String message);

  public abstract void onStart(int total);

  public abstract void onStep(int step);

  public abstract void onDone(int code);
}
