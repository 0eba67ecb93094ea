// Stand-in for the B4A runtime's StateListDrawable: picks a drawable by the view's state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<Drawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    /** The state is an android.R.attr state; a negative one means its absence. The first matching state wins. */
    public void AddState(int state, Drawable drawable) {
        ((android.graphics.drawable.StateListDrawable) getObject()).addState(new int[]{state}, drawable);
    }
}
