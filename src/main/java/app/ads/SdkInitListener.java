package app.ads;

import com.unity3d.mediation.LevelPlayInitListener;

/**
 * The listener of the ad SDK's init, which each screen starts.
 */
public final class SdkInitListener implements LevelPlayInitListener {
}
