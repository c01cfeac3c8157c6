/*
 * Growable list of Points backed by a Vector, kept in insertion order.
 */
package unnamed;

import java.util.Vector;

public class PointList {
    private Vector points;

    public PointList() {
        points = new Vector();
    }

    public int size() {
        return points.size();
    }

    public void add(double x, double y) {
        points.addElement(new Point(x, y));
    }

    public Point get(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1.
        return (Point) points.elementAt(index);
    }
}
