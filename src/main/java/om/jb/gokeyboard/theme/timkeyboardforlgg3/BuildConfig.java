package om.jb.gokeyboard.theme.timkeyboardforlgg3;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
