/*
 * Wraps one androidx FragmentTransaction for B4A code. Initialize must run first, and the BA's
 * activity must be a FragmentActivity for its cast to work. The calls are queued on the
 * transaction and take effect only after Commit.
 */
package com.sylavio.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("AXFragmentTransaction")
public class Amir_FragmentTransaction extends AbsObjectWrapper<FragmentTransaction> {

    public void Initialize(BA ba){
        setObject(((FragmentActivity) ba.activity).getSupportFragmentManager().beginTransaction());
    }

    public void setTransition(int transit){
        getObject().setTransition(transit);
    }

    /**
     * Replaces the fragment shown in the Container panel (it gets a view id if it has none)
     */
    public void Replace3(ViewGroup Container, androidx.fragment.app.Fragment fragment){
        // A container without an id gets a generated one, because replace needs a view id.
        if (Container.getId() == View.NO_ID)
            Container.setId(View.generateViewId());
        getObject().replace(Container.getId(), fragment);
    }

    public void Commit(){
        getObject().commit();
    }
}
