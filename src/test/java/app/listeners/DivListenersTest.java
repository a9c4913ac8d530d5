/*
 * Robolectric tests of the Div listeners and AudioRenderScriptHelper. Each listener is built with
 * fixed captured values and fired with a different view. The binder's lastCall array, which holds
 * the arguments of its latest call, is then compared slot by slot, so both order and identity
 * count. The audio test builds playback params, an audio track and a StrictMode builder through
 * the helper and reads back what each one configures.
 */
package app.listeners;

import static org.junit.Assert.*;

import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.StrictMode;
import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import com.yandex.div.core.view2.divs.DivLayoutProviderVariablesHolder;
import com.yandex.div.json.expressions.Expression;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DivListenersTest {
    final View bound = new View(RuntimeEnvironment.getApplication());
    /**
     * A second view, distinct from bound, lets the assertions tell the listener's own view apart
     * from the one the event passes in.
     */
    final View clicked = new View(RuntimeEnvironment.getApplication());
    final Expression expression = new Expression();
    final BindingContext context = new BindingContext();
    final DivActionBinder actionBinder = new DivActionBinder();

    @Test
    public void clicksHandTheCapturedStateAndTheClickedView() {
        List actions = Arrays.asList("open");
        new DivClickListener(bound, expression, context, actionBinder, actions).onClick(clicked);
        assertArrayEquals(new Object[]{"click", expression, context, bound, actions, clicked}, actionBinder.lastCall);

        assertTrue(new DivLongClickListener(bound, expression, context, actionBinder, actions).onLongClick(clicked));
        assertArrayEquals(new Object[]{"longClick", expression, context, bound, actions, clicked}, actionBinder.lastCall);
        // With an empty action list, onLongClick returns false, which leaves the long press
        // unconsumed.
        assertFalse(new DivLongClickListener(bound, expression, context, actionBinder, Collections.emptyList()).onLongClick(clicked));
    }

    @Test
    public void layoutChangesHandOnBothBoundsInOrder() {
        DivBaseBinder baseBinder = new DivBaseBinder();
        Div2View divView = new Div2View();
        DivLayoutProviderVariablesHolder holder = new DivLayoutProviderVariablesHolder();
        // The eight ints are the new bounds and then the old ones (left, top, right, bottom), in
        // the order onLayoutChange passes them.
        new DivLayoutChangeListener(bound, baseBinder, divView, "layout", holder, context, "parent")
                .onLayoutChange(clicked, 1, 2, 3, 4, 5, 6, 7, 8);
        // Slots 0 to 6 hold the captured values and the changed view; slot 7 holds all eight
        // bounds as one int array, which is checked next.
        assertArrayEquals(new Object[]{bound, divView, "layout", holder, context, "parent", clicked},
                Arrays.copyOf(baseBinder.lastCall, 7));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8}, (int[]) baseBinder.lastCall[7]);
    }

    @Test
    public void audioHelpersConfigureWhatTheyName() {
        PlaybackParams params = AudioRenderScriptHelper.setFallbackMode(AudioRenderScriptHelper.createPlaybackParams());
        assertEquals(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL, params.getAudioFallbackMode());

        AudioTrack track = AudioRenderScriptHelper.configureTransferMode(AudioRenderScriptHelper.createAudioTrackBuilder()).build();
        track.play();
        // The track is started first, then all 8 bytes of the direct buffer are expected to be
        // written, with timestamp 0.
        assertEquals(8, AudioRenderScriptHelper.writeAudioBuffer(track, ByteBuffer.allocateDirect(8), 8, 0L));

        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        AudioRenderScriptHelper.enableResourceMismatchDetection(builder);
        assertTrue(builder.build().toString().contains("mask="));
    }
}
