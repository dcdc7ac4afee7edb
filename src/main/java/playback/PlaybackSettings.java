/*
 * A fixed switch that always reports task moving as off.
 */
package playback;

public class PlaybackSettings {

    // Nothing in the app turns task moving on, so the wallpaper leaves the task order alone.
    public static boolean isJobMoveEnabled() {
        return false;
    }
}
