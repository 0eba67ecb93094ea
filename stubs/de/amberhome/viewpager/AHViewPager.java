// Stand-in for the AHViewPager library's AHViewPager: an androidx ViewPager whose swiping can be switched off.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Wraps a ViewPager subclass that turns down touch events while pagingEnabled is false, so swipes
 * do nothing; the other methods pass straight to the ViewPager.
 */
public class AHViewPager extends ViewWrapper<ViewPager> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || !IsInitialized())
            setObject(new Pager(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setPageContainer(AHPageContainer container) {
        getObject().setAdapter(container.getObject());
    }

    public void setOffscreenPageLimit(int limit) {
        getObject().setOffscreenPageLimit(limit);
    }

    public void setPagingEnabled(boolean enabled) {
        ((Pager) getObject()).pagingEnabled = enabled;
    }

    public void GotoPage(int page, boolean smoothScroll) {
        getObject().setCurrentItem(page, smoothScroll);
    }

    static class Pager extends ViewPager {
        boolean pagingEnabled = true;

        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return pagingEnabled && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return pagingEnabled && super.onTouchEvent(ev);
        }
    }
}
