// Stand-in for the theme SDK (com.tme.*), which no registry serves: the keyboard app that this theme dresses.
package com.tme.application;

public class MultiKeyboard {

    public static MultiKeyboard sChosen = new MultiKeyboard("com.jb.gokeyboard", "GO Keyboard");

    public final String pkg;
    public final String name;

    public MultiKeyboard(String pkg, String name) {
        this.pkg = pkg;
        this.name = name;
    }

    public static String getChosenPkgWithTracking() {
        return sChosen.pkg + "&referrer=utm_source%3D" + SDKBasicApplication.getContext().getPackageName();
    }
}
