/*
 * Supplies a ViewPager with one ImageView per wallpaper held by the activity. getCount and
 * instantiateItem pick the source by the same null test on the local list, so the page count and
 * the pages always agree. Each created view is added to the container and returned as its own page
 * key, which isViewFromObject compares by identity and destroyItem removes.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tme.sdk.net.NetService;

/**
 * One ImageView a page, over the local drawables or else the server wallpapers of the activity.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final WallpaperActivity mActivity;

    public ImagePagerAdapter(WallpaperActivity activity) {
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return null != mActivity.mLocalWallpapers ? mActivity.mLocalWallpapers.size() : mActivity.mWallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        if (null != mActivity.mLocalWallpapers) {
            imageView.setImageResource(mActivity.mLocalWallpapers.get(position));
        } else {
            // Picasso loads in the background, so the view is added empty and the image arrives
            // later.
            NetService.getPicasso().load(mActivity.mWallpapers.get(position).imgUrl).into(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
