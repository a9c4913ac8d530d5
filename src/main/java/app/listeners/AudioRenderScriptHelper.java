/*
 * Static wrappers around Android audio, RenderScript and StrictMode calls. Callers use them to
 * build and configure an AudioTrack, write to it, and set playback parameters.
 */
package app.listeners;

import android.content.Context;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.StrictMode;
import android.renderscript.RenderScript;

import java.nio.ByteBuffer;

public abstract class AudioRenderScriptHelper {

    /**
     * With FAIL, playback at a speed or pitch the device cannot render raises an error instead of
     * going silent.
     */
    public static PlaybackParams setFallbackMode(PlaybackParams params) {
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    /**
     * Non-blocking, so this may write fewer than sizeInBytes bytes. The return value is the count
     * written or a negative error code.
     */
    public static int writeAudioBuffer(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes, long timestampNs) {
        return audioTrack.write(audioData, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestampNs);
    }

    public static AudioTrack.Builder createAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder configureTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    /**
     * Creates a NORMAL context with no extra flags.
     */
    public static RenderScript createRenderScript(Context context, int targetApi) {
        return RenderScript.createMultiContext(context, RenderScript.ContextType.NORMAL, 0, targetApi);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }
}
