/*
 * Stores the latest key and pointer events in public fields, so subclasses can read input state
 * instead of handling the events themselves.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public abstract class BaseCanvas extends Canvas {

    public boolean pressed;
    public int dragX;
    public int dragY;
    public int pressX;
    public int pressY;
    public int releaseX;
    public int releaseY;
    public int keyCode;
    public boolean keyHeld;

    public void keyPressed(int keyCode) {
        this.keyCode = keyCode;
        keyHeld = true;
        // Blocks the event thread for 100 ms on each key press, which delays handling of the
        // events that follow.
        sleep(100);
    }

    public void keyReleased(int key) {
        keyHeld = false;
        // keyCode is reset to 0, so 0 means no key is held; the released key's code is ignored.
        keyCode = 0;
    }

    public void pointerPressed(int x, int y) {
        pressed = true;
        pressX = x;
        pressY = y;
    }

    public void pointerDragged(int x, int y) {
        // Drag coordinates are not reset on release, so they keep the last drag point.
        dragX = x;
        dragY = y;
    }

    public void pointerReleased(int x, int y) {
        pressed = false;
        releaseX = x;
        releaseY = y;
    }

    public void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
