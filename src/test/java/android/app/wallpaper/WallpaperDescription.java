package android.app.wallpaper;

/**
 * Empty on purpose: Robolectric 4.18.1's ShadowWallpaperManager names this class, which the SDK 35
 * jar lacks, so without it the first use of WallpaperManager ends in NoClassDefFoundError.
 */
public class WallpaperDescription {
}
