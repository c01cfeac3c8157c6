/*
 * Draws rectangles, rounded rectangles and lines into a grid of packed 24-bit RGB values indexed
 * [x][y]. Every shape ends in plot, which blends the current color in by a coverage fraction and
 * skips points off the grid. Outlines become a closed 36-point polygon traced with drawLine, while
 * fills test each pixel centre directly.
 */
package unnamed;

public class PixelBuffer {
    private int[][] pixels;
    private int color;

    public PixelBuffer(int width, int height) {
        pixels = new int[width][height];
    }

    public int[][] getPixels() {
        return pixels;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void drawRect(int x1, int y1, int x2, int y2, boolean fill) {
        drawRoundRect(x1, y1, x2, y2, fill, 0, false);
    }

    public void drawRoundRect(int x1, int y1, int x2, int y2, boolean fill, double radius, boolean antialias) {
        if (fill) {
            for (int x = x1; x < x2; x++) {
                for (int y = y1; y < y2; y++) {
                    // dx and dy measure from the pixel centre to the rectangle shrunk by radius.
                    // Filling 0..10 with radius 4, pixel (0,9) gives -3.5 and 3.5, and 24.5 > 16
                    // leaves it unpainted.
                    double dx = x + 0.5 - Math.max(x1 + radius, Math.min(x2 - radius, x + 0.5));
                    double dy = y + 0.5 - Math.max(y1 + radius, Math.min(y2 - radius, y + 0.5));
                    plot(x, y, dx * dx + dy * dy <= radius * radius ? 1 : 0);
                }
            }
            return;
        }
        PointList outline = new PointList();
        // Arcs run top-left, top-right, bottom-right, bottom-left, with 9 points each. The
        // half-pixel inset puts straight edges through pixel centres.
        for (int corner = 0; corner < 4; corner++) {
            double cx = corner == 1 || corner == 2 ? x2 - 0.5 - radius : x1 + 0.5 + radius;
            double cy = corner < 2 ? y1 + 0.5 + radius : y2 - 0.5 - radius;
            for (int step = 0; step <= 8; step++) {
                double angle = Math.PI / 2 * (corner + 2 + step / 8.0);
                outline.add(cx + radius * Math.cos(angle), cy + radius * Math.sin(angle));
            }
        }
        for (int i = 0; i < outline.size(); i++) {
            Point a = outline.get(i);
            // The modulo closes the polygon back to its first point.
            Point b = outline.get((i + 1) % outline.size());
            drawLine(a.x, a.y, b.x, b.y, 1.0, antialias);
        }
    }

    public void drawLine(double x1, double y1, double x2, double y2, double width, boolean antialias) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        for (int x = (int) (Math.min(x1, x2) - width - 1); x <= Math.max(x1, x2) + width + 1; x++) {
            for (int y = (int) (Math.min(y1, y2) - width - 1); y <= Math.max(y1, y2) + width + 1; y++) {
                double px = x + 0.5 - x1;
                double py = y + 0.5 - y1;
                // Clamping t rounds the segment ends, and a zero-length segment measures from its
                // start.
                double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
                // At width 1, a centre 0.5 away gives coverage 0.5, which the non-antialiased
                // threshold counts as full.
                double coverage = Math.min(1, width / 2 + 0.5 - Math.sqrt((px - t * dx) * (px - t * dx) + (py - t * dy) * (py - t * dy)));
                plot(x, y, antialias ? coverage : coverage >= 0.5 ? 1 : 0);
            }
        }
    }

    private void plot(int x, int y, double coverage) {
        if (x < 0 || y < 0 || x >= pixels.length || y >= pixels[x].length || coverage <= 0) {
            return;
        }
        int mixed = 0;
        // Channels blend separately with rounding, and the top byte stays zero.
        for (int shift = 0; shift < 24; shift += 8) {
            mixed |= (int) (((color >> shift) & 0xFF) * coverage + ((pixels[x][y] >> shift) & 0xFF) * (1 - coverage) + 0.5) << shift;
        }
        pixels[x][y] = mixed;
    }
}
