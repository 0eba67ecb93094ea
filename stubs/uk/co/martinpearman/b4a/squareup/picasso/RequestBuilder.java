// Stand-in for the B4A Picasso wrapper's RequestBuilder: hands each call on to Picasso's RequestCreator.
package uk.co.martinpearman.b4a.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Each setter returns the same builder so calls can be chained, and IntoImageView ends the chain
 * by passing the view to the creator.
 */
public class RequestBuilder {
    private final RequestCreator creator;

    RequestBuilder(RequestCreator creator) {
        this.creator = creator;
    }

    public RequestBuilder Resize(int width, int height) {
        creator.resize(width, height);
        return this;
    }

    public RequestBuilder CenterCrop() {
        creator.centerCrop();
        return this;
    }

    public RequestBuilder PlaceholderDrawable(Drawable drawable) {
        creator.placeholder(drawable);
        return this;
    }

    public RequestBuilder Transform(Transformation transformation) {
        creator.transform(transformation);
        return this;
    }

    public void IntoImageView(ImageView view) {
        creator.into(view);
    }
}
