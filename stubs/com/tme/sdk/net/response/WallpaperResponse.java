// Stand-in for the theme SDK (com.tme.*), which no registry serves: one server wallpaper.
package com.tme.sdk.net.response;

public class WallpaperResponse {

    public String imgUrl;
}
