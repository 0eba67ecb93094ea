/*
 * Wraps an AndroidX FragmentManager for B4A code. Initialize takes the current activity's support
 * manager, and Initialize2 takes any manager passed in. Both go through setObject, which keeps the
 * manager field and the wrapper's object in step, and every other member forwards to that field.
 * Fragments, transactions and back stack entries come back as new wrapper objects on each call.
 * The visible-fragment helpers filter getFragments by isVisible and keep the manager's list order.
 */
package com.sylavio.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("AXFragmentManager")
@BA.ActivityObject
public class Amir_FragmentManager extends AbsObjectWrapper<FragmentManager> {
    /**
     * Pass as the flags argument of PopBackStack2/3 and PopBackStackImmediate2/3 to pop the
     * matched entry as well; it has the same value as FragmentManager's POP_BACK_STACK_INCLUSIVE.
     */
    public static final int POP_BACK_STACK_INCLUSIVE = 1;
    FragmentManager manager ;
    public void Initialize(BA ba){
        // Class.cast throws ClassCastException when ba.activity is not a FragmentActivity, so this
        // form needs a FragmentActivity host.
        setObject(FragmentActivity.class.cast(ba.activity).getSupportFragmentManager());

    }

    public void Initialize2(FragmentManager fragmentManager){
        setObject(fragmentManager);

    }

    @Override
    @BA.Hide
    public void setObject(FragmentManager manager){
        this.manager = manager ;
        super.setObject(manager);

    }



    /**
     * The prefix is lowercased once and joined with the lowercase suffix. Each back stack change
     * raises <prefix>_onbackstackchanged with the listener as sender, but only when subExists
     * finds that sub. Keep the returned listener to pass to RemoveOnBackStackChangedListener.
     */
    public FragmentManager.OnBackStackChangedListener AddOnBackStackChangedListener(final BA ba,String EventName){
        final String EventName2 = EventName.toLowerCase(BA.cul);
        FragmentManager.OnBackStackChangedListener l =new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (ba.subExists(EventName2 + "_onbackstackchanged")) {
                    ba.raiseEvent(this, EventName2 + "_onbackstackchanged");
                }
            }
        };

        manager.addOnBackStackChangedListener(l);
        return l;
    }

    /**
     * Removes a back stack change listener
     */
    public void RemoveOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener listener){
         manager.removeOnBackStackChangedListener(listener);
    }

    public boolean ExecutePendingTransactions(){
        return manager.executePendingTransactions();
    }

    public Amir_FragmentTransaction BeginTransaction(){
        Amir_FragmentTransaction temp = new Amir_FragmentTransaction();
        temp.setObject(manager.beginTransaction());
        return temp;
    }

    public List<androidx.fragment.app.Fragment> getFragments(){
        return manager.getFragments();
    }

    public  Amir_Fragment FindFragmentById(int id_res){
        return FragmentToAmirFragment(manager.findFragmentById(id_res));
    }

    public  Amir_Fragment FindFragmentByTag(String Tag){
        return FragmentToAmirFragment(manager.findFragmentByTag(Tag));
    }

    private  Amir_Fragment FragmentToAmirFragment(androidx.fragment.app.Fragment fragment){
        Amir_Fragment temp = new Amir_Fragment();
        temp.setObject(fragment);
        return temp;
   }

    /**
     * PopBackStack schedules the pop. The Immediate variants run it before returning and report
     * whether anything was popped.
     */
    public void PopBackStack() {
        manager.popBackStack();
    }

    public boolean PopBackStackImmediate() {
        return manager.popBackStackImmediate();
    }


    /**
     * The name variants pop back to the entry added under that name, and the id variants to the
     * entry with that id. Flags of 0 keep that entry; POP_BACK_STACK_INCLUSIVE removes it too.
     */
    public void PopBackStack2(String name, int flags) {
        manager.popBackStack(name, flags);

    }

    public boolean PopBackStackImmediate2(String name, int flags) {
        return manager.popBackStackImmediate(name, flags);

    }

    public void PopBackStack3(int id, int flags) {
        manager.popBackStack(id, flags);

    }

    public boolean PopBackStackImmediate3(int id, int flags) {
        return manager.popBackStackImmediate(id, flags);

    }


    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }


    /**
     * index runs from 0 to getBackStackEntryCount() - 1, and each call builds a new
     * BackStackEntryData.
     */
    public BackStackEntryData GetBackStackEntryAt(int index) {
        return new BackStackEntryData(manager.getBackStackEntryAt(index));
    }


    /**
     * As an inner class, each entry wrapper also holds a reference to the Amir_FragmentManager
     * that created it. The constructor sets both the entry field and the wrapper object.
     */
    public class BackStackEntryData extends AbsObjectWrapper<FragmentManager.BackStackEntry> {
        FragmentManager.BackStackEntry entry;

        public BackStackEntryData(FragmentManager.BackStackEntry entry){
            this.entry = entry ;
            setObject(entry);
        }

        public int getId() {
            return  entry.getId();
        }

        public String getName() {
            return  entry.getName();
        }

        public CharSequence getBreadCrumbTitle() {
            return  entry.getBreadCrumbTitle();
        }

        public CharSequence getBreadCrumbShortTitle() {
            return entry.getBreadCrumbShortTitle();
        }

        @BA.Hide
        @Override
        public boolean IsInitialized() {
            return super.IsInitialized();
        }
    }




    /**
     * Fragment here resolves to the same-package com.sylavio.fragments.Fragment, not the AndroidX
     * type, so only that kind can be stored or saved through this wrapper.
     */
    public void PutFragment(Bundle bundle, String key, Fragment fragment) {
        manager.putFragment(bundle ,key, fragment);
    }

    /**
     * A null result from the manager is returned as null, not wrapped.
     */
    public Amir_Fragment GetFragment(Bundle bundle, String key) {
         androidx.fragment.app.Fragment temp = manager.getFragment(bundle, key);
         return temp !=null ? FragmentToAmirFragment(temp) :null;
    }

    public androidx.fragment.app.Fragment.SavedState SaveFragmentInstanceState(Fragment fragment){
        return manager.saveFragmentInstanceState(fragment);
    }

    public boolean getIsDestroyed(){
       return manager.isDestroyed();
    }

    /**
     * Walks getFragments in the manager's order, skips null entries and wraps the first visible
     * one. It returns null when none is visible or the list is null.
     */
    public Amir_Fragment getFirstVisibleFragment(){
        List<androidx.fragment.app.Fragment> fragments = manager.getFragments();
        if (fragments != null) {
            for (androidx.fragment.app.Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible()) {
                    return FragmentToAmirFragment(fragment) ;
                }
            }
        }
        return null;
    }


    /**
     * Always returns a list, empty when no fragment is visible. getVisibleFragmentsCount and
     * getLastVisibleFragment rebuild it on each call.
     */
    public List<androidx.fragment.app.Fragment> getVisibleFragments(){
        List<androidx.fragment.app.Fragment> fragments = manager.getFragments();
        List<androidx.fragment.app.Fragment> list = new ArrayList<>();
        if (fragments != null) {
            for (androidx.fragment.app.Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    list.add(fragment);
            }
        }
        return list;
    }

    public int getVisibleFragmentsCount(){
        return getVisibleFragments().size();
    }

    /**
     * With visible fragments [A, B, C] in manager order, this wraps C; an empty list gives null.
     */
    public Amir_Fragment getLastVisibleFragment(){
         List<androidx.fragment.app.Fragment> list = getVisibleFragments();
        if(list.size()>0)
            return FragmentToAmirFragment(list.get(list.size()-1));
        else return null;
    }

}
