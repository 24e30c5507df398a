/*
 * Serializable data holder for one tag: an id, a title, a checked flag, and resource ids for its
 * background, left and right drawables and text colour. All of these are set through plain
 * accessors that do no checks.
 */
package com.brisara.car.car.view.tagview;

import java.io.Serializable;

public class Tag implements Serializable {

    /**
     * Kept fixed so that serialized tags stay readable after compatible changes to the class's
     * fields.
     */
    private static final long serialVersionUID = 2684657309332033242L;

    /**
     * Each resource id field holds 0 until set, since no constructor gives it another value.
     */
    private int backgroundResId;

    private int leftDrawableResId;
    private int rightDrawableResId;
    private int id;
    private int mTagViewTextColorResId;

    public int getmTagViewTextColorResId() {
        return mTagViewTextColorResId;
    }

    public void setmTagViewTextColorResId(int mTagViewTextColorResId) {
        this.mTagViewTextColorResId = mTagViewTextColorResId;
    }

    /**
     * Starts false and lives only in this object; setChecked changes no view.
     */
    private boolean isChecked;
    private String title;

    /**
     * Leaves id at 0 and title null; the two-argument form sets both.
     */
    public Tag() {
    }

    public Tag(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public int getId() {
        return id;
    }

    public int getLeftDrawableResId() {
        return leftDrawableResId;
    }

    public int getRightDrawableResId() {
        return rightDrawableResId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeftDrawableResId(int leftDrawableResId) {
        this.leftDrawableResId = leftDrawableResId;
    }

    public void setRightDrawableResId(int rightDrawableResId) {
        this.rightDrawableResId = rightDrawableResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
