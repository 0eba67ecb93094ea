/*
 * Calls a Tickable on a daemon Timer thread, first after one interval and then every interval.
 * Start cancels any running timer before it makes a new one. isTimerRunning stays true until Stop
 * cancels the timer and clears the field.
 */
package valvivik.amin.shahedi.asyncytask;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Calls a Tickable every interval on a daemon thread, with the tick number (1, 2, ...).
 */
public class AriaTimer {

    public interface Tickable {
        void Tick(int tickNumber);
    }

    private final int interval;
    private Timer timer;

    public AriaTimer(int interval) {
        this.interval = interval;
    }

    public void Start(final Tickable tickable) {
        Stop();
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            // This counter belongs to each new task, so every Start numbers its ticks from 1
            // again.
            int tick;

            @Override
            public void run() {
                tickable.Tick(++tick);
            }
        }, interval, interval);
    }

    public boolean isTimerRunning() {
        return timer != null;
    }

    public void Stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
