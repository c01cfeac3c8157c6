/*
 * Starts the app by showing a single shape-drawing canvas, created along with the MIDlet; pausing
 * and destroying do nothing.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.ShapeCanvas;

public class Main extends MIDlet {
    ShapeCanvas canvas = new ShapeCanvas();

    public void startApp() {
        Display.getDisplay(this).setCurrent(canvas);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }
}
