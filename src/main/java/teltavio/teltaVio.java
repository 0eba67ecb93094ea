/*
 * Places a BookLoading animation view on a B4A layout, from code or as a designer custom view.
 * _initialize creates the view, and then AddToParent or DesignerCreateView adds it to a parent.
 * The position and size members work on its BALayout.LayoutParams, and the animation calls forward
 * to the view and then invalidate it.
 */
package teltavio;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.victor.loading.book.BookLoading;

@BA.Author("Jane Example")
@BA.ShortName("BookLoading")
public class teltaVio extends ViewWrapper<BookLoading> implements Common.DesignerCustomView {

    private BookLoading cv;
    private String eventName;
    private BA ba;
    @BA.Hide
    public static int ddlTextColor;

    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba, null, eventName);
    }

    @Override
    @BA.Hide
    public void _initialize(BA ba, Object tag, String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        // Every other member dereferences cv, so initialization must come first.
        cv = new BookLoading(ba.context);
        setObject(cv);
    }

    @BA.Hide
    public void AddToParent(ViewGroup vg, @BA.Pixel int left, @BA.Pixel int top, @BA.Pixel int width, @BA.Pixel int height) {
        vg.addView(cv, new BALayout.LayoutParams(left, top, width, height));
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // The base panel's parent and bounds are read as arguments before RemoveView runs, so the
        // view takes the panel's exact place; removing the panel first would leave getParent null.
        AddToParent((ViewGroup) base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    /**
     * Assumes cv was added through AddToParent, so its layout params are BALayout.LayoutParams and
     * it has a parent. The other position and size setters follow the same pattern.
     */
    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).left = left;
        cv.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).top = top;
        cv.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).width = width;
        cv.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams) cv.getLayoutParams()).height = height;
        cv.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams) cv.getLayoutParams()).height;
    }
    
    public void start() {
        cv.start();
        cv.invalidate();
    }

    public void stop() {
        cv.stop();
        cv.invalidate();
    }

    public void setNumberOfPages(int numberOfPages) {
        cv.setNumberOfPages(numberOfPages);
        cv.invalidate();
    }

    public void setDuration(long millis) {
        cv.setDuration(millis);
        cv.invalidate();
    }

}
