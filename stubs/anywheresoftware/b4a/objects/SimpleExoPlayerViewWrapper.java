// Stand-in for the B4A ExoPlayer library's SimpleExoPlayerViewWrapper: a plain FrameLayout with a subtitle view;
// no controller and nothing from the player is drawn, so the controller calls change nothing.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.text.CaptionStyleCompat;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<SimpleExoPlayerViewWrapper.PlayerView> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject || !IsInitialized())
            setObject(new PlayerView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void setPlayer(SimpleExoPlayerWrapper player) {
        getObject().player = player;
    }

    /**
     * ExoPlayer's PlayerView hides or shows its controls by this flag; here it is ignored.
     */
    public void setUseController(boolean use) {
    }

    public static class PlayerView extends FrameLayout {
        private final SubtitleView subtitleView;
        SimpleExoPlayerWrapper player;

        public PlayerView(Context context) {
            super(context);
            setBackgroundColor(android.graphics.Color.BLACK); // the shutter, as no frame is drawn
            subtitleView = new SubtitleView(context);
            addView(subtitleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        public SubtitleView getSubtitleView() {
            return subtitleView;
        }

        /** Called by the app through JavaObject. */
        public void showController() {
        }

        public void hideController() {
        }
    }

    public static class SubtitleView extends TextView {
        public SubtitleView(Context context) {
            super(context);
            setGravity(Gravity.CENTER_HORIZONTAL);
        }

        public void setFixedTextSize(int unit, float size) {
            setTextSize(unit, size);
        }

        /**
         * ExoPlayer applies the style's edge and window colours too; here only foreground,
         * background and typeface reach the whole view.
         */
        public void setStyle(CaptionStyleCompat style) {
            setTextColor(style.foregroundColor);
            setBackgroundColor(style.backgroundColor);
            if (style.typeface != null)
                setTypeface(style.typeface);
        }
    }
}
