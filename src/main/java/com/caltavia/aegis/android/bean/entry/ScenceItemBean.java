/*
 * Holds seven string fields describing one item, each with a getter and a chaining setter that
 * returns this. Any field that is never set stays null.
 */
package com.caltavia.aegis.android.bean.entry;

public class ScenceItemBean {
    private  String id;   //情景的id
    private  String name;
    private  String text;
    /**
     * Stored as given; no path format is checked here.
     */
    private  String path;
    private  String action;
    private String description;

    /**
     * Kept as a String, so any comparison a caller makes against it is textual rather than
     * numeric.
     */
    private  String   type;

    public String getId() {
        return id;
    }

    public ScenceItemBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public ScenceItemBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getText() {
        return text;
    }

    public ScenceItemBean setText(String text) {
        this.text = text;
        return this;
    }

    public String getPath() {
        return path;
    }

    public ScenceItemBean setPath(String path) {
        this.path = path;
        return this;
    }

    public String getAction() {
        return action;
    }

    public ScenceItemBean setAction(String action) {
        this.action = action;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ScenceItemBean setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the value as given; nothing here limits it to a fixed set of types.
     */
    public ScenceItemBean setType(String type) {
        this.type = type;
        return this;
    }
}
