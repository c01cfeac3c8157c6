/*
 * Checks ShapeCanvas input fields and painted pixels against a mocked 240x320 display, then
 * PixelBuffer shapes on a 10x10 grid.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import javax.microedition.lcdui.Graphics;
import org.junit.Test;
import org.microemu.device.*;
import org.mockito.ArgumentCaptor;

public class ShapeCanvasTest {
    static {
        Device device = mock(Device.class, RETURNS_DEEP_STUBS);
        when(device.getDeviceDisplay().getWidth()).thenReturn(240);
        when(device.getDeviceDisplay().getHeight()).thenReturn(320);
        DeviceFactory.setDevice(device);
    }

    ShapeCanvas canvas = new ShapeCanvas();

    @Test
    public void keepsInput() {
        canvas.keyPressed(53);
        canvas.pointerPressed(1, 2);
        canvas.pointerDragged(3, 4);
        assertTrue(canvas.keyHeld && canvas.pressed && canvas.keyCode == 53);
        canvas.keyReleased(53);
        canvas.pointerReleased(5, 6);
        assertFalse(canvas.keyHeld || canvas.pressed || canvas.keyCode != 0);
        assertArrayEquals(new int[] {1, 2, 3, 4, 5, 6}, new int[] {canvas.pressX, canvas.pressY, canvas.dragX, canvas.dragY, canvas.releaseX, canvas.releaseY});
    }

    @Test
    public void paintsScene() {
        Graphics graphics = mock(Graphics.class);
        canvas.paint(graphics);
        ArgumentCaptor<int[]> rgb = ArgumentCaptor.forClass(int[].class);
        // The captured array is row-major, with offset 0, scan length 240, the whole screen and
        // alpha ignored, so pixel (x,y) sits at y*240+x.
        verify(graphics).drawRGB(rgb.capture(), eq(0), eq(240), eq(0), eq(0), eq(240), eq(320), eq(false));
        int[] pixels = rgb.getValue();
        assertEquals(0xFF0000, pixels[160 * 240 + 120]);
        assertEquals(0x00FF00, pixels[160 * 240 + 70]);
        assertEquals(0xFFFFFF, pixels[110 * 240 + 70]);
        // The ints widen to doubles, so any value within 0x101, such as 0xFF8181, passes.
        assertEquals(0xFF8080, pixels[160 * 240 + 123], 0x101);
    }

    @Test
    public void drawsFillOutlineAntialiasAndPastEdges() {
        PixelBuffer buffer = new PixelBuffer(10, 10);
        int[][] pixels = buffer.getPixels();
        buffer.setColor(0xFF);
        // The top edge lies at y=2.5 and the bottom at y=7.5, lighting rows 2 and 7.
        buffer.drawRoundRect(2, 2, 8, 8, false, 2.0, false);
        // This line lies on a pixel boundary, half a pixel from rows 4 and 5, so both reach 0.5.
        // Its ends past the grid are clipped.
        buffer.drawLine(-5, 5, 15, 5, 1.0, false);
        // Rows 8 and 9 get coverage 0.5, and 0xFF*0.5 rounds to 0x80.
        buffer.drawLine(-5, 9, 15, 9, 1.0, true);
        assertArrayEquals(new int[] {0, 0, 0xFF, 0, 0xFF, 0xFF, 0, 0xFF, 0x80, 0x80}, pixels[5]);
        buffer.drawRoundRect(0, 0, 10, 10, true, 4.0, false);
        // (0,9) lies outside the radius-4 corner, so only the antialiased line shows there.
        assertEquals(0x80, pixels[0][9]);
        assertEquals(0xFF, pixels[5][6]);
    }
}
