/*
 * Each frame is rendered into an off-screen pixel buffer that subclasses fill, copied to the
 * screen, and then the next frame is scheduled.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class BufferedCanvas extends BaseCanvas {
    /**
     * Sized once, when the canvas is built; a later change in canvas size does not resize it.
     */
    PixelBuffer buffer = new PixelBuffer(getWidth(), getHeight());

    public void paint(Graphics graphics) {
        render(buffer);
        // Flatten the column-major buffer into a row-major RGB array
        int[] pixels = new int[getWidth() * getHeight()];
        for (int y = 0; y < getHeight(); y++) {
            for (int x = 0; x < getWidth(); x++) {
                pixels[y * getWidth() + x] = buffer.getPixels()[x][y];
            }
        }
        graphics.drawRGB(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight(), false);
        // Requesting a repaint from inside paint keeps frames redrawing continuously.
        repaint();
    }

    public abstract void render(PixelBuffer buffer);
}
