// Stand-in for the sylavio.retrofit B4A wrapper's Amir_RetrofitManager: cancels the pending calls of one job.
package sylavio.retrofit;

import anywheresoftware.b4a.BA;

public class Amir_RetrofitManager {
    Retrofit job;

    /** The calls of the job that are still running raise no event after this. */
    public void CancelAll(BA ba) {
        if (job != null)
            job.cancelAll();
    }
}
