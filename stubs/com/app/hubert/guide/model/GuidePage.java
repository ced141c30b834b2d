package com.app.hubert.guide.model;

/*
 * Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide.model): one page of the guide, the
 * views it highlights and the guide layouts placed beside them. The plain overlay (see NewbieGuide)
 * shows only the layouts.
 */

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private final List<RelativeGuide> relativeGuides = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        relativeGuides.add(relativeGuide);
        return this;
    }

    public List<RelativeGuide> getRelativeGuides() {
        return relativeGuides;
    }
}
