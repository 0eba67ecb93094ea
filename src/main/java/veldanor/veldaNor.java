/*
 * Wraps a RotateLoading view as a B4A custom view, created from code through Initialize and
 * AddToParent or from the designer through DesignerCreateView. Initialization must run first
 * because it builds the view in cv, which every later member uses. Position and size are kept in
 * the view's BALayout.LayoutParams, so the layout accessors need the view to have been added to a
 * parent first. start, stop and the style setters forward to the view and then request a redraw.
 */
package veldanor;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.victor.loading.rotate.RotateLoading;

@BA.Author("Sample Author")
@BA.ShortName("RotateLoading")
@BA.Version(1.00F)
public class veldaNor extends ViewWrapper<RotateLoading> implements Common.DesignerCustomView{
    private RotateLoading cv;
    private BA ba;
    private String eventName;
    
    /**
     * Entry point for B4A code; the null tag is never read by _initialize.
     */
    public void Initialize(final BA ba, final String eventName){
        _initialize(ba, null, eventName);    
      }
    @BA.Hide
      public void _initialize(final BA ba, Object tag, final String eventName){
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new RotateLoading(ba.context);
        setObject(cv);
    }
     @BA.Hide
        public static int ddlTextColor;
     @BA.Hide
     public void AddToParent(final ViewGroup parent, @BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Width, @BA.Pixel int Height)
		{
            // Pixel bounds become BALayout.LayoutParams, which the layout getters and setters cast
            // back to; any other params type would make those casts fail.
            parent.addView(cv,new BALayout.LayoutParams(Left, Top, Width, Height));
     }
     public void DesignerCreateView(final PanelWrapper base, LabelWrapper lw, Map props) {
		// The placeholder panel from the designer gives its parent and bounds, so the loading view
		// replaces it in place; the panel is then removed. cv must already be built.
		AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
		base.RemoveView();
    }
    /**
     * Only the stored field changes, so requestLayout on the parent makes the new value take
     * effect; the other three setters do the same and need an attached view.
     */
    public void setLeft(final int left){
		 ((BALayout.LayoutParams)cv.getLayoutParams()).left = left;
		 cv.getParent().requestLayout();
	}
	public int getLeft(){
		return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
	}
	public void setTop(final int top){
		 ((BALayout.LayoutParams)cv.getLayoutParams()).top = top;
		 cv.getParent().requestLayout();
	}
	public int getTop(){
		return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
	}
	public void setWidth(final int width){
		 ((BALayout.LayoutParams)cv.getLayoutParams()).width = width;
		 cv.getParent().requestLayout();
	}
	public int getWidth(){
		return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
	}
	public void setHeight(final int height){
		 ((BALayout.LayoutParams)cv.getLayoutParams()).height = height;
		 cv.getParent().requestLayout();
	}
	public int getHeight(){
		return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
	}
        
        public void start()
        {
            // invalidate after start or stop asks for a redraw so the state change is drawn.
            cv.start();
            cv.invalidate();
        }        
        public void stop()
        {
            cv.stop();
            cv.invalidate();
        }   
        public void setCircleWidth(final int newCircleWidth)
        {
            // Each style setter is followed by invalidate so the next draw uses the new value.
            cv.setCircleWidth(newCircleWidth);
            cv.invalidate();
        }   
        public void setShadowColor(final int newShadowColor)
        {
            cv.setShadowColor(newShadowColor);
            cv.invalidate();
        }
        public void setCircleColor(final int newCircleColor)
        {
            cv.setCircleColor(newCircleColor);
            cv.invalidate();
        }
        public void setShadowPosition(final int newShadowPosition)
        {
            cv.setShadowPosition(newShadowPosition);
            cv.invalidate();
        }
        public void setFadeInTime(final long newFadeInTime)
        {
            // The value is passed through unchanged as a long.
            cv.setFadeInTime(newFadeInTime);
            cv.invalidate();
        }
        public void setFadeOutTime(final long newFadeOutTime)
        {
            cv.setFadeOutTime(newFadeOutTime);
            cv.invalidate();
        }
}
