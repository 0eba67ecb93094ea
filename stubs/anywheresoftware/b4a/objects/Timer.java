// Stand-in for the B4A runtime's Timer: raises <name>_tick on the main looper every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        setEnabled(false);
        this.interval = interval;
    }

    public boolean IsInitialized() {
        return ba != null;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled)
            return;
        this.enabled = enabled;
        final int g = ++generation;
        if (enabled)
            BA.handler.postDelayed(new Runnable() {
                public void run() {
                    if (g != generation || !Timer.this.enabled)
                        return;
                    BA.handler.postDelayed(this, interval);
                    ba.raiseEvent2(Timer.this, false, eventName, false);
                }
            }, interval);
    }
}
