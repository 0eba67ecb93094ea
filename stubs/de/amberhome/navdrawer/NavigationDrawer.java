// Stand-in for the NavDrawer library's NavigationDrawer: an androidx DrawerLayout with a content panel and a navigation panel.
package de.amberhome.navdrawer;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class NavigationDrawer {
    public static final int GRAVITY_RIGHT = Gravity.RIGHT;

    private DrawerLayout drawer;
    private final PanelWrapper content = new PanelWrapper();
    private final PanelWrapper navigation = new PanelWrapper();

    /** Fills the parent panel with the drawer; the navigation panel is width pixels wide and slides in from the gravity's side. */
    public void Initialize2(BA ba, String eventName, PanelWrapper parent, int width, int gravity) {
        drawer = new DrawerLayout(ba.context);
        content.Initialize(ba, "");
        navigation.Initialize(ba, "");
        drawer.addView(content.getObject(), new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawer.addView(navigation.getObject(), new DrawerLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        parent.AddView(drawer, 0, 0, parent.getWidth(), parent.getHeight());
    }

    public PanelWrapper getContentPanel() {
        return content;
    }

    public PanelWrapper getNavigationPanel() {
        return navigation;
    }

    public boolean IsDrawerOpen2(int gravity) {
        return drawer.isDrawerOpen(gravity);
    }

    public void OpenDrawer2(int gravity) {
        drawer.openDrawer(gravity);
    }

    public void CloseDrawer2(int gravity) {
        drawer.closeDrawer(gravity);
    }
}
