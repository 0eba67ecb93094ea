/*
 * Wraps an AndroidX Fragment so B4A code can drive it as an AXFragment. Initialize builds a
 * com.sylavio.fragments.Fragment through its newInstance factory. setObject stores any fragment it
 * is given in both the local field and the wrapper base, and every other member reads that one
 * field, so Initialize or setObject has to run first. Related fragments and managers come back as
 * new Amir_Fragment or Amir_FragmentManager wrappers built on each call. The argument helpers
 * treat the fragment's Bundle as shared state: they create it on demand and keep a stored "ba"
 * entry when the custom fragment type has its arguments replaced.
 */
package com.sylavio.fragments;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.Serializable;

@BA.Author("SampleDeveloper")
@BA.ShortName("AXFragment")
@BA.Version(2.00f)
public class Amir_Fragment extends AbsObjectWrapper<androidx.fragment.app.Fragment>{

    public String getAbout(){
        return "SampleDeveloper";
    }

    /**
     * Kept equal to the wrapper's own object by setObject; each forwarding member reads this
     * field.
     */
    androidx.fragment.app.Fragment fragment ;
    public Object Tag;

    public androidx.fragment.app.Fragment getFragment(){
        return fragment ;
    }

    /**
     * For the custom Fragment type this returns the className held by its ba field, or an empty
     * string when ba is null. Any other fragment reports its Java simple class name, so an
     * AndroidX DialogFragment gives "DialogFragment".
     */
    public String getClassName(){
        if(fragment instanceof com.sylavio.fragments.Fragment){
            if(((com.sylavio.fragments.Fragment) fragment).ba!=null)
                return ((com.sylavio.fragments.Fragment) fragment).ba.className;
            else return "";
        }
        return fragment.getClass().getSimpleName();
    }

    /**
     *Create New Instance Of This Class
     *
     * @param ba = activity Or Service Instance
     * @param EventName = event name prefix
     * @param Key = Fragment Key
     */
    public void Initialize(final BA ba, String EventName,String Key){
        // The event prefix is lowercased with BA.cul before it reaches newInstance, so a prefix in
        // any letter case gives the same name.
        EventName = EventName.toLowerCase(BA.cul) ;
        setObject(com.sylavio.fragments.Fragment.newInstance(ba, EventName, Key));

    }
    @Override
    @BA.Hide
    public void setObject(androidx.fragment.app.Fragment fragment){
        // The field is assigned before super.setObject so the two references stay in step.
        // Wrappers built elsewhere, such as by getTargetFragment or the manager's lookups, reach
        // their fragment through here.
        this.fragment=fragment ;
        super.setObject(fragment);
    }

    /**
     * Each call builds a new Amir_FragmentManager around the fragment's current manager, so
     * manager wrappers are not shared between calls.
     */
    public final Amir_FragmentManager getFragmentManager(){
        Amir_FragmentManager manager =new Amir_FragmentManager();
        manager.setObject(fragment.getFragmentManager());
        return manager;
    }

    /**
     * Same pattern as getFragmentManager, for the manager of fragments nested inside this one.
     */
    public final Amir_FragmentManager getChildFragmentManager(){
        Amir_FragmentManager manager =new Amir_FragmentManager();
        manager.setObject(fragment.getChildFragmentManager());
        return manager;
    }
    public final int getId(){
        return fragment.getId();
    }
    public final String getTagName(){
        return fragment.getTag();
    }

    /**
     * Only for the custom Fragment type does an existing "ba" entry survive replacement. It is
     * copied into a fresh Bundle, and the caller's entries are added after it with putAll, so a
     * "ba" key in the new bundle wins. For example, arguments {ba: X, a: 1} replaced with {b: 2}
     * become {ba: X, b: 2}. A null bundle leaves just {ba: X}, or changes nothing when there is no
     * "ba" entry. Other fragment types receive the bundle as given.
     */
    public  void setArguments(Bundle bundle){
        if(fragment instanceof com.sylavio.fragments.Fragment){
            if (bundle==null){
                if(fragment.getArguments()!=null && fragment.getArguments().containsKey("ba")){
                    BAClass temp = fragment.getArguments().getParcelable("ba");
                    Bundle b = new Bundle();
                    b.putParcelable("ba",temp);
                    fragment.setArguments(b);
                }
            }else {
                if(fragment.getArguments()!=null && fragment.getArguments().containsKey("ba")){
                    BAClass temp = fragment.getArguments().getParcelable("ba");
                    Bundle b = new Bundle();
                    b.putParcelable("ba",temp);
                    b.putAll(bundle);
                    fragment.setArguments(b);
                }else fragment.setArguments(bundle);
            }
        }else fragment.setArguments(bundle);
    }

    public final Bundle getArguments(){
        return fragment.getArguments();
    }

    public void setInitialSavedState(androidx.fragment.app.Fragment.SavedState savedState){
        fragment.setInitialSavedState(savedState);
    }

    /**
     * The parameter shadows the field, so this.fragment is the fragment being changed and the
     * argument becomes its target. i is stored as the request code that getTargetRequestCode reads
     * back.
     */
    public void setTargetFragment(androidx.fragment.app.Fragment fragment,int i){
        this.fragment.setTargetFragment(fragment,i);

    }

    /**
     * Returns null rather than an empty wrapper when no target is set.
     */
    public final Amir_Fragment getTargetFragment(){
        if(fragment.getTargetFragment()!=null){
            Amir_Fragment f = new Amir_Fragment();
            f.setObject(fragment.getTargetFragment());
            return f;

        }else return null;
    }
    public final int getTargetRequestCode(){
        return  fragment.getTargetRequestCode();
    }
    public final FragmentActivity getActivity(){
        return fragment.getActivity();
    }

    public final Object getHost(){
        return fragment.getHost();
    }

    /**
     * Same null handling as getTargetFragment, for the fragment that contains this one.
     */
    public final Amir_Fragment getParentFragment(){
        if(fragment.getParentFragment()!=null){
            Amir_Fragment f = new Amir_Fragment();
            f.setObject(fragment.getParentFragment());
            return f;

        }else return null;
    }

    public final boolean getIsAdded(){
        return  fragment.isAdded();
    }
    public final boolean getIsDetached(){
        return  fragment.isDetached();
    }
    public final boolean getIsRemoving(){
        return  fragment.isRemoving();
    }
    public final boolean getIsInLayout(){
        return  fragment.isInLayout();
    }
    public final boolean getIsResumed(){
        return  fragment.isResumed();
    }

    public final boolean getIsVisible(){
        return  fragment.isVisible();
    }
    public boolean getIsHidden(){
        return  fragment.isHidden();
    }
    public boolean getHasOptionsMenu(){
        return  fragment.hasOptionsMenu();
    }
    public boolean getIsMenuVisible(){
        return  fragment.isMenuVisible();
    }

    public void setRetainInstance(boolean retain){
        fragment.setRetainInstance(retain);
    }
    public final boolean getRetainInstance(){
        return  fragment.getRetainInstance();
    }
    public void setHasOptionsMenu(boolean hasOptionsMenu){
         fragment.setHasOptionsMenu(hasOptionsMenu);

    }
    public void setMenuVisibility(boolean menuVisibility){
        fragment.setMenuVisibility(menuVisibility);
    }

    public void setUserVisibleHint(boolean isVisibleToUser){
        fragment.setUserVisibleHint(isVisibleToUser);
    }
    public boolean getUserVisibleHint(){
        return  fragment.getUserVisibleHint();
    }

    public LoaderManager getLoaderManager(){
        return  fragment.getLoaderManager();
    }
    public boolean ShouldShowRequestPermissionRationale(String permission){
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    public View getView(){
        return  fragment.getView();
    }

    public void setEnterSharedElementCallback(SharedElementCallback callback){
        fragment.setEnterSharedElementCallback(callback);
    }
    public void setExitSharedElementCallback(SharedElementCallback callback){
        fragment.setExitSharedElementCallback(callback);
    }
    public void setEnterTransition(Object transition){
        fragment.setEnterTransition(transition);
    }
    public Object getEnterTransition(){
        return fragment.getEnterTransition();
    }
    public void setReturnTransition(Object transition){
        fragment.setReturnTransition(transition);
    }
    public Object getReturnTransition(){
        return fragment.getReturnTransition();
    }
    public void setExitTransition(Object transition){
        fragment.setExitTransition(transition);
    }
    public Object getExitTransition(){
        return fragment.getExitTransition();
    }
    public void setReenterTransition(Object transition){
        fragment.setReenterTransition(transition);
    }
    public Object getReenterTransition(){
        return fragment.getReenterTransition();
    }
    public void setSharedElementEnterTransition(Object transition){
        fragment.setSharedElementEnterTransition(transition);
    }
    public Object getSharedElementEnterTransition(){
        return fragment.getSharedElementEnterTransition();
    }
    public void setSharedElementReturnTransition(Object transition){
        fragment.setSharedElementReturnTransition(transition);
    }
    public Object getSharedElementReturnTransition(){
        return fragment.getSharedElementReturnTransition();
    }
    public void setAllowEnterTransitionOverlap(boolean allow){
        fragment.setAllowEnterTransitionOverlap(allow);
    }
    public boolean getAllowEnterTransitionOverlap(){
        return fragment.getAllowEnterTransitionOverlap();
    }
    public void setAllowReturnTransitionOverlap(boolean allow){
        fragment.setAllowReturnTransitionOverlap(allow);
    }
    public boolean getAllowReturnTransitionOverlap(){
        return fragment.getAllowReturnTransitionOverlap();
    }

    /**
     * Refresh The Fragment
     */
    public void RecreateFragment(){
        // Detaching and then reattaching in one transaction tears down and rebuilds the fragment's
        // view while keeping the same fragment instance. commit schedules the work rather than
        // running it at once. The transaction is begun through getFragmentManager, so the fragment
        // must currently be attached to a manager.
        fragment.getFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
    }
    /**
     * Refresh The Fragment
     */
    public void RecreateFragment2(FragmentManager manager){
        // Same detach-then-attach refresh, but the transaction is begun on the manager passed in
        // rather than the fragment's own.
        manager.beginTransaction().detach(fragment).attach(fragment).commit();
    }

    /**
     * A fragment with no arguments reports false instead of failing.
     */
    public boolean ContainsArgument(String Key){
        if(fragment.getArguments()==null)
            return false;
        else
            return fragment.getArguments().containsKey(Key);
    }

    /**
     * Removes the key from the bundle that getArguments returns. When there is no bundle, nothing
     * happens.
     */
    public void RemoveArgument(String Key){
        if(fragment.getArguments()!=null)
            fragment.getArguments().remove(Key);
    }

    /**
     * Reads from any bundle the caller passes, not just this fragment's. It gives null for a null
     * bundle or a missing key.
     */
    public Object GetArgument2(Bundle Arguments,String Key){
        if(Arguments==null) return null;
        else return Arguments.get(Key);
    }

    /**
     * Null when the fragment has no arguments or the key is absent.
     */
    public Object GetArgument(String Key){
        if(fragment.getArguments()==null) return null;
        else return fragment.getArguments().get(Key);
    }
    /**
     * Writes into the fragment's arguments, first attaching a new empty Bundle when there is none.
     * The value is stored with the first typed put whose instanceof test matches, so order
     * matters: a Bundle is also Parcelable, and its earlier test sends it to putBundle. A value
     * that matches no test, null included, stores nothing, though the empty Bundle is still
     * attached.
     */
    public  void  AddArgument(String key ,Object value){
        Bundle b = fragment.getArguments();
        if(b==null) {
            b = new Bundle();
            fragment.setArguments(b);
        }
        if(value instanceof IBinder) b.putBinder(key, (IBinder) value);
        else  if(value instanceof Boolean) b.putBoolean(key, (Boolean) value);
        else  if(value instanceof boolean[]) b.putBooleanArray(key,(boolean[]) value);
        else  if(value instanceof Bundle) b.putBundle(key, (Bundle) value);
        else  if(value instanceof Byte) b.putByte(key,(Byte) value);
        else  if(value instanceof byte[]) b.putByteArray(key,(byte[]) value);
        else  if(value instanceof char[]) b.putCharArray(key, (char[]) value);
        else  if(value instanceof CharSequence) b.putCharSequence(key, (CharSequence) value);
        else  if(value instanceof CharSequence[]) b.putCharSequenceArray(key, (CharSequence[]) value);
        else  if(value instanceof Double) b .putDouble(key, (Double) value);
        else  if(value instanceof double[]) b .putDoubleArray(key, (double[]) value);
        else  if(value instanceof Float) b .putFloat(key, (Float) value);
        else  if(value instanceof float[]) b .putFloatArray(key, (float[]) value);
        else  if(value instanceof Integer) b .putInt(key, (Integer) value);
        else  if(value instanceof int[]) b .putIntArray(key, (int[]) value);
        else  if(value instanceof Long) b .putLong(key, (Long) value);
        else  if(value instanceof long[]) b .putLongArray(key, (long[])value);
        else  if(value instanceof String) b.putString(key, (String) value);
        else  if(value instanceof String[]) b.putStringArray(key, (String[]) value);
        else  if(value instanceof Short) b.putShort(key, (Short) value);
        else  if(value instanceof  short[]) b.putShortArray(key,   (short[]) value);
        else  if(value instanceof Size) b.putSize(key, (Size) value);
        else  if(value instanceof SizeF) b.putSizeF(key, (SizeF) value);
        else  if(value instanceof Parcelable) b.putParcelable(key, (Parcelable) value);
        else  if(value instanceof Parcelable[]) b.putParcelableArray(key,(Parcelable[]) value);
        else  if(value instanceof Serializable) b.putSerializable(key, (Serializable) value);
    }

}
