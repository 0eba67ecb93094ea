// Stand-in for the ManamPersianDate library: today's date in the Jalali (Persian solar) calendar.
package com.b4a.manamsoftware.PersianDate;

import java.time.LocalDate;

public class ManamPersianDate {
    /** 1 Farvardin 1403 fell on 20 March 2024. */
    private static final int ANCHOR_YEAR = 1403;
    private static final long ANCHOR_DAY = LocalDate.of(2024, 3, 20).toEpochDay();

    /** Today as yyyy/MM/dd in the Jalali calendar. */
    public String getPersianShortDate() {
        int[] d = toJalali(LocalDate.now());
        return String.format(java.util.Locale.US, "%04d/%02d/%02d", d[0], d[1], d[2]);
    }

    /** {year, month, day}: whole years are stepped from the anchor, then months of 31 (1-6), 30 (7-11) and 29/30 days. */
    static int[] toJalali(LocalDate date) {
        long days = date.toEpochDay() - ANCHOR_DAY;
        int year = ANCHOR_YEAR;
        while (days < 0)
            days += yearLength(--year);
        while (days >= yearLength(year))
            days -= yearLength(year++);
        int month = 1;
        while (days >= monthLength(month)) {
            days -= monthLength(month);
            month++;
        }
        return new int[] {year, month, (int) days + 1};
    }

    private static int monthLength(int month) {
        return month <= 6 ? 31 : 30;
    }

    /** Leap years follow the 33-year cycle: years 1, 5, 9, 13, 17, 22, 26 and 30 of each cycle. */
    private static int yearLength(int year) {
        switch (year % 33) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return 366;
            default:
                return 365;
        }
    }
}
