package acw.common.utils.time;

public class ACWTimer {
    private long startTime;
    private long endTime;

    public static String HOUR = "HOUR";
    public static String MINUTE = "MINUTE";
    public static String SECOND = "SECOND";

    public void startTiming() {
        startTime = System.currentTimeMillis();
    }

    /**
     * The returned value holds only whole units.
     */
    public double end(String unit) {
        if (startTime == -1)
            return -1;
        endTime = System.currentTimeMillis();
        long timeRange = endTime - startTime;
        // Marks the timer stopped, so calling end() again without startTiming() returns -1.
        startTime = -1;
        // Long division truncates before widening to double, e.g. 1999 ms gives 1.0 seconds. Any
        // other unit returns raw milliseconds.
        if (unit.equals(ACWTimer.SECOND))
            return timeRange / 1000;
        else if (unit.equals(ACWTimer.MINUTE))
            return timeRange / (1000 * 60);
        else if (unit.equals(ACWTimer.HOUR))
            return timeRange / (1000 * 60 * 60);
        return timeRange;
    }
}
