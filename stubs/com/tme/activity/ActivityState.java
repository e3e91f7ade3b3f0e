// Stand-in for the theme SDK (com.tme.*), which no registry serves: what the user did and saw on a screen.
package com.tme.activity;

public class ActivityState {

    private String mAction;
    private String mSeen;

    public void setAction(String action) {
        mAction = action;
    }

    public void setSeen(String seen) {
        mSeen = seen;
    }
}
