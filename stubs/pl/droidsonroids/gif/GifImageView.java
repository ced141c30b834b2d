package pl.droidsonroids.gif;

/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served library
 * needs a native library built for devices only. This one is a plain ImageView, so a GIF shows
 * its first frame without animating.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
