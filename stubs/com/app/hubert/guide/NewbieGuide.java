/*
 * All pages' guide layouts go into one dimmed layer that a single tap removes, whereas NewbieGuide
 * shows its pages one after another.
 */
package com.app.hubert.guide;

/*
 * Stand-in for NewbieGuide (com.app.hubert.guide), an overlay that highlights views on first use.
 * Plain here: a dimmed layer over the activity with the pages' guide layouts (no cut-out around the
 * highlighted views); a tap removes it. A label is shown once per install.
 */

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (shown.getBoolean(label, false)) return;
            shown.edit().putBoolean(label, true).apply();
            LinearLayout layer = new LinearLayout(activity);
            layer.setOrientation(LinearLayout.VERTICAL);
            layer.setGravity(Gravity.CENTER);
            layer.setBackgroundColor(0xB3000000);
            for (GuidePage page : pages) {
                for (RelativeGuide guide : page.getRelativeGuides()) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(WRAP, WRAP);
                    // Gravity and offset only place the layout within a vertical column, not
                    // beside the highlighted view as in NewbieGuide.
                    lp.gravity = guide.gravity;
                    lp.leftMargin = guide.offset;
                    layer.addView(activity.getLayoutInflater().inflate(guide.layout, layer, false), lp);
                }
            }
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            layer.setOnClickListener(v -> decor.removeView(layer));
            decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
