// Stand-in for the theme SDK (com.tme.*), which no registry serves: the theme server's settings.
package com.tme.sdk.net.response;

import java.util.List;

public class ServerResponse {

    public List<WallpaperResponse> wallpapers;
}
