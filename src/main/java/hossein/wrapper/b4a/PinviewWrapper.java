/*
 * Wraps a Pinview as a B4A view. Initialize creates the view, stores the BA and the lowercased
 * event name, and hooks the entry listener so that a finished entry raises the <event>_DataEntered
 * sub. The getters and setters forward to the wrapped Pinview, so Initialize must run before any
 * of them.
 */
package hossein.wrapper.b4a;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.goodiebag.pinview.Pinview;

@BA.ShortName("H_PinView")
@BA.Version(1.00f)
public class PinviewWrapper extends ViewWrapper<Pinview> {
    private BA ba;
    String eventname;

    /**
     * String values for setInputType, which hands its string straight to Pinview; the InputType
     * enum below is not used by any method here.
     */
    public static String InputTpye_TEXT="TEXT";
    public static String InputTpye_NUMBER="NUMBER";

    public enum InputType
    {
        TEXT,
        NUMBER
    }

    @Override
    public void Initialize(final BA ba, String eventName) {
        // Stored lowercased, and the listener lowercases each name it builds from it again before
        // calling subExists and raiseEvent.
        this.eventname = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        setObject(new Pinview(ba.context));
        getObject().setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public void onDataEntered(Pinview pinview, boolean b) {
                // The event is raised only when the app defines the sub, and it passes the Pinview
                // and the listener's boolean flag as its arguments.
                if (ba.subExists((eventname + "_DataEntered").toLowerCase(BA.cul)))
                    ba.raiseEvent(getObject(), (eventname + "_DataEntered").toLowerCase(BA.cul), pinview, b);
            }
        });
    }


    public void closeKeyboard()
    {
        // Hides the soft keyboard by using this view's window token, so it acts on the window the
        // Pinview is shown in.
        InputMethodManager inputmanager= (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanager.hideSoftInputFromWindow(getObject().getWindowToken(),0);
    }
    public String getValue(){return getObject().getValue();}
    public View requestPinEntryFocus(){return getObject().requestPinEntryFocus();}
    public void clearValue(){getObject().clearValue();}
    public void setValue(@NonNull String pin){getObject().setValue(pin)  ;}
    public void setSplitWidth(int width){getObject().setSplitWidth(width);}
    public void setPinHeight(int height){getObject().setPinHeight(height);}
    public void setPinWidth(int width){getObject().setPinWidth(width);}
    public void setPinLength(int length){getObject().setPinLength(length);}
    public void setPassword(boolean IsPassword){getObject().setPassword(IsPassword);}
    public void setHint(String Hint){getObject().setHint(Hint);}
    public void setHintTextColor(int ColorSet){getObject().setHintTextColor(ColorSet);}
    public void setInputType(String type){
        getObject().setInputType(type);
    }
    public void setTextColor(int ColorSet){getObject().setTextColor(ColorSet);}
    public void setTextSize(float Sp){getObject().setTextSize(Sp);}
    public void setTypeface(Typeface tf){getObject().setTypeface(tf);}
    public void setCursorVisible(boolean isShow){getObject().setCursorVisible(isShow);}

    public void setBackgroundColor(int color){getObject().setBackgroundColor(color);}
    /**
     * Forwards to View.setBackground on the Pinview.
     */
    public void setBackgroundDrawable(Drawable background){getObject().setBackground(background);}
    /**
     * Overrides the ViewWrapper version so that the call goes directly to the Pinview's
     * setEnabled.
     */
    @Override
    public void setEnabled(boolean enable){getObject().setEnabled(enable);}
}
