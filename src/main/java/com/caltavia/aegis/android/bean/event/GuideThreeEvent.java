/*
 * Carries one string tag, given at construction and replaceable through a chaining setter.
 */
package com.caltavia.aegis.android.bean.event;

public class GuideThreeEvent {
    private  String  tag;

    public GuideThreeEvent(String  tag){
        this.tag =  tag;
    }

    public String getTag() {
        return tag;
    }

    public GuideThreeEvent setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
