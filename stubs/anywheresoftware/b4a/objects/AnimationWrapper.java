// Stand-in for the B4A runtime's AnimationWrapper: a view animation that raises eventName_animationend.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    /** Fades from one alpha to another. */
    public void InitializeAlpha(final BA ba, String eventName, float fromAlpha, float toAlpha) {
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        final Animation a = new AlphaAnimation(fromAlpha, toAlpha);
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                ba.raiseEvent(getObject(), event);
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        setObject(a);
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }

    public static void Stop(View view) {
        view.clearAnimation();
    }
}
