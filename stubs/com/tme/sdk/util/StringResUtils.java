// Stand-in for the theme SDK (com.tme.*), which no registry serves: gives a string resource as it stands; it decodes nothing.
package com.tme.sdk.util;

import com.tme.application.SDKBasicApplication;

public class StringResUtils {

    public static String decodeResource(int id) {
        return SDKBasicApplication.getContext().getString(id);
    }
}
