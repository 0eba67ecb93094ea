/*
 * newInstance stores the owning BA and event prefix in fields and also, wrapped in a BAClass, in
 * the arguments. A fragment rebuilt by the system through the empty constructor has null fields,
 * so onCreate restores them from the arguments; BAClass resolves only within the same process.
 * onCreateView wraps a new full-size BALayout in a PanelWrapper so that the owner can add views
 * before it is returned. Each event goes through raise, which does nothing while no BA is known.
 */
package com.sylavio.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * An androidx fragment whose view is a B4A panel, filled by the B4A class that owns it.
 * Raises EventName_OnCreate (SavedState As Object), EventName_OnCreateView (Root As Panel),
 * EventName_OnPause and EventName_OnStop.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    public BA ba;
    String eventName;

    public Fragment() {
    }

    public static Fragment newInstance(BA ba, String EventName, String Key) {
        Fragment fragment = new Fragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ba", new BAClass(ba, EventName));
        fragment.setArguments(arguments);
        fragment.ba = ba;
        fragment.eventName = EventName;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields already set by newInstance win over the arguments; if the argument lookup yields
        // null, the fragment raises no events.
        if (ba == null && getArguments() != null) {
            BAClass owner = getArguments().getParcelable("ba");
            if (owner != null) {
                ba = owner.ba;
                eventName = owner.eventName;
            }
        }
        raise("_oncreate", savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BALayout layout = new BALayout(inflater.getContext());
        layout.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PanelWrapper root = new PanelWrapper();
        root.setObject(layout);
        raise("_oncreateview", root);
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        raise("_onpause");
    }

    @Override
    public void onStop() {
        super.onStop();
        raise("_onstop");
    }

    /**
     * The event name is the prefix plus the suffix, so EventName "frag" raises "frag_oncreate"
     * with this fragment as sender.
     */
    private void raise(String event, Object... params) {
        if (ba != null)
            ba.raiseEvent2(this, true, eventName + event, false, params);
    }
}
