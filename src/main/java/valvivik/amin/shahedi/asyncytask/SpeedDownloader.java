/*
 * Estimates download speed by polling the destination file's length on each AriaTimer tick and
 * writing speed, elapsed and remaining time into a Downloader's download info on the main thread.
 * Check starts the polling and CancelCheck stops it, so Check must run first.
 */
package valvivik.amin.shahedi.asyncytask;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.File;

public class SpeedDownloader {

    //Define objects
    Long size;
    AriaTimer ariaTimer;
    File file;


    /**
     * A function that calculates the speed to download files
     *
     * @param downloader The downloader whose download info is updated
     */
    public void Check(final Downloader downloader, final BA ba, String destinationPath) {
        file = new File(destinationPath);
        size = file.length();
        // Updates are posted to the main looper so download info is changed on the main thread,
        // not from the timer callback.
        final Handler handler = new Handler(Looper.getMainLooper());
        ariaTimer = new AriaTimer(1000);
        ariaTimer.Start(new AriaTimer.Tickable() {
            @Override
            public void Tick(final int tick_numb) {
                final long newSize = file.length() - size;
                // Skips ticks with no growth, which also keeps the remaining-time division from
                // dividing by zero.
                if (newSize > 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            downloader.getDownloadInfo().setTimeElapsedSeconds(tick_numb);
                            downloader.getDownloadInfo().setSpeed(newSize);
                            downloader.getDownloadInfo().setSpeed_ENG(CalcSize_EN(newSize));
                            downloader.getDownloadInfo().setSpeed_PER(CalcSize_FA(newSize));
                            // Bytes left divided by growth per tick; e.g. total 10,000,000, length
                            // 4,000,000 and growth 500,000 give 12.
                            downloader.getDownloadInfo().setTimeRemainingSeconds((int) ((downloader.getDownloadInfo().getTotalSize() - file.length()) / newSize));
                            downloader.getDownloadInfo().setTimeElapsed(getDurationString(tick_numb));
                            downloader.getDownloadInfo().setTimeRemaining(getDurationString(downloader.getDownloadInfo().getTimeRemainingSeconds()));
                        }
                    });

                }
                // Updated on every tick, even without growth, so each reading compares only
                // against the previous tick.
                size = file.length();
            }
        });

    }

    /**
     * stop the timer
     */
    public void CancelCheck() {
        // ariaTimer is assigned only in Check, so Check must have run before this is called.
        if (ariaTimer.isTimerRunning()) {
            ariaTimer.Stop();
        }
    }

    /**
     * The algorithm to calculate different formats
     */
    private String CalcSize_FA(long size) {
        String hrSize = "";
        String[] Units = { "کیلو", "مگا", "گیگا", "ترا", "ترا", "ترا" };
        if (size < 1024) {
            hrSize = size + " بایت";
        } else {
            // f is the whole power of 1024; e.g. 1,572,864 gives f = 2, unit index 1 and a value
            // of 1.5 with the mega label.
            int f = (int) (Math.log(size) / Math.log(1024));
            hrSize = "" + Units[f - 1];
            hrSize = String
                    .format("%.1f %sبایت", size / Math.pow(1024, f), hrSize);
        }
        return hrSize;
    }

    /**
     * The algorithm to calculate different formats
     */
    private String CalcSize_EN(long size) {
        String hrSize = "";
        String[] Units = { "K", "M", "G", "T", "T", "T" };
        if (size < 1024) {
            hrSize = size + " B";
        } else {
            // Same scaling as CalcSize_FA; e.g. 1,572,864 gives "1.5 MB" and 2048 gives "2.0 KB",
            // with the decimal mark following the default locale.
            int f = (int) (Math.log(size) / Math.log(1024));
            hrSize = "" + Units[f - 1];
            hrSize = String.format("%.1f %sB", size / Math.pow(1024, f), hrSize);
        }
        return hrSize;
    }

    /**
     * This functions returns the minutes and seconds
     */
    private String getDurationString(int sec) {
        // E.g. 125 seconds gives "02 : 05"; minutes are not carried into hours, so 7,800 gives
        // "130 : 00".
        int minutes = sec / 60;
        int seconds = sec % 60;
        return twoDigitString(minutes) + " : " + twoDigitString(seconds);
    }

    /**
     * Pads the number to two digits
     */
    private String twoDigitString(int number) {
        if (number == 0) {
            return "00";
        }
        if (number / 10 == 0) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

}
