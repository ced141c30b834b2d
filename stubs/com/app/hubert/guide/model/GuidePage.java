package com.app.hubert.guide.model;

/*
 * Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide.model): one page of the guide and the
 * views it highlights. Nothing is drawn (see NewbieGuide), so nothing is kept.
 */

import android.view.View;

public class GuidePage {

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        return this;
    }
}
