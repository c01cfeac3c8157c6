/*
 * Draws the same scene every frame: a white background, then a green rounded rectangle, then a red
 * diagonal line on top.
 */
package unnamed;

public class ShapeCanvas extends BufferedCanvas {
    public void render(PixelBuffer buffer) {
        buffer.setColor(0xFFFFFF);
        buffer.drawRect(0, 0, getWidth(), getHeight(), true);
        buffer.setColor(0x00FF00);
        // A width of 240 gives x from 70 to 170.
        buffer.drawRoundRect(getWidth() / 2 - 50, getHeight() / 2 - 50, getWidth() / 2 + 50, getHeight() / 2 + 50, false, 10.0, true);
        buffer.setColor(0xFF0000);
        buffer.drawLine(0.0, 0.0, getWidth(), getHeight(), 5.0, true);
    }
}
