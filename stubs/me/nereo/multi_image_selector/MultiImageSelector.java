package me.nereo.multi_image_selector;

/*
 * Stand-in for multi-image-selector's MultiImageSelector (me.nereo.multi_image_selector) builder.
 * There is no selector screen here: start() opens the system image picker. A selector activity
 * returns the chosen file paths as an ArrayList<String> extra under EXTRA_RESULT; the system
 * picker instead returns a content Uri (Intent.getData / getClipData), not that extra.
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
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && count > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
