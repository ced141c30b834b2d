package me.nereo.multi_image_selector;

/*
 * Stand-in for multi-image-selector's MultiImageSelector (me.nereo.multi_image_selector) builder.
 * start() opens MultiImageSelectorActivity, which picks through the system image picker and
 * returns the chosen file paths as an ArrayList<String> extra under EXTRA_RESULT.
 */

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {

    /**
     * Result extra of the selector activity (MultiImageSelectorActivity.EXTRA_RESULT in the
     * library): an ArrayList<String> of file paths.
     */
    public static final String EXTRA_RESULT = "select_result";

    private int count = 9;
    private boolean single;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        this.single = true;
        return this;
    }

    /**
     * The system picker offers no camera entry, so this changes nothing.
     */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && count > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
