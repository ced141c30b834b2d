package com.app.hubert.guide;

/*
 * Stand-in for NewbieGuide (com.app.hubert.guide), an overlay that highlights views on first use.
 * Only the builder is kept: show() draws no overlay here.
 */

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {

        public Builder setLabel(String label) {
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            return this;
        }

        public void show() {
        }
    }
}
