// Stand-in for the B4A runtime's DateTime keyword: ticks (milliseconds since 1970) and their parts, in local time.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {
    public static final long TicksPerSecond = 1000L;
    public static final long TicksPerMinute = 60 * TicksPerSecond;
    public static final long TicksPerHour = 60 * TicksPerMinute;
    public static final long TicksPerDay = 24 * TicksPerHour;
    /**
     * These patterns are fixed in this stub, so Date and Time always give MM/dd/yyyy and HH:mm:ss,
     * unlike B4A, where DateTime.DateFormat and DateTime.TimeFormat can change them.
     */
    private static final String dateFormat = "MM/dd/yyyy";
    private static final String timeFormat = "HH:mm:ss";

    public static long getNow() {
        return System.currentTimeMillis();
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) { return field(ticks, Calendar.YEAR); }
    public static int GetMonth(long ticks) { return field(ticks, Calendar.MONTH) + 1; }
    public static int GetDayOfMonth(long ticks) { return field(ticks, Calendar.DAY_OF_MONTH); }
    public static int GetHour(long ticks) { return field(ticks, Calendar.HOUR_OF_DAY); }
    public static int GetMinute(long ticks) { return field(ticks, Calendar.MINUTE); }
    public static int GetSecond(long ticks) { return field(ticks, Calendar.SECOND); }

    public static String Date(long ticks) {
        return new SimpleDateFormat(dateFormat).format(new Date(ticks));
    }

    public static String Time(long ticks) {
        return new SimpleDateFormat(timeFormat).format(new Date(ticks));
    }
}
