/*
 * Measures elapsed wall-clock time between startTiming and end. end returns the span in the named
 * unit and resets the start, so a second end without a new start returns -1.
 */
package acw.common.utils.time;

public class ACWTimer {
    private long startTime;
    private long endTime;

    /**
     * Unit keys that end compares with equals.
     */
    public static String HOUR = "HOUR";
    public static String MINUTE = "MINUTE";
    public static String SECOND = "SECOND";

    public void startTiming() {
        startTime = System.currentTimeMillis();
    }

    public double end(String unit) {
        if (startTime == -1)
            return -1;
        endTime = System.currentTimeMillis();
        long timeRange = endTime - startTime;
        startTime = -1;
        // Keeps the fraction, e.g. 1999 ms gives 1.999 seconds. Any other unit returns raw
        // milliseconds.
        if (unit.equals(ACWTimer.SECOND))
            return timeRange / 1000d;
        else if (unit.equals(ACWTimer.MINUTE))
            return timeRange / (1000d * 60);
        else if (unit.equals(ACWTimer.HOUR))
            return timeRange / (1000d * 60 * 60);
        return timeRange;
    }
}
