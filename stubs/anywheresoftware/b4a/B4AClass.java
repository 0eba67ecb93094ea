// Stand-in for the B4A runtime's B4AClass: the base of the app's class modules.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    boolean IsInitialized();

    /** A class instance: its subs are its own methods, raised through its BA. */
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the activity that the instance belongs to, or its own when there is none. */
        public BA getActivityBA() {
            BA.SharedProcessBA s = ba.sharedProcessBA;
            if (s.activityBA != null && s.activityBA.get() != null)
                return s.activityBA.get();
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
