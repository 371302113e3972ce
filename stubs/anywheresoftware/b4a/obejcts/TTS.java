/* Stands in for the text-to-speech library of the generating tool's runtime (package
 * anywheresoftware.b4a.obejcts, spelt so), which no registry serves: written for this project from
 * its callers, over android.speech.tts. */
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

/** Raises eventname_ready(success) when the engine is ready. */
public class TTS {
    private TextToSpeech tts;

    public void Initialize(BA ba, String eventName) {
        String ready = eventName.toLowerCase(BA.cul) + "_ready";
        tts = new TextToSpeech(ba.context, status -> ba.raiseEvent(this, ready, status == TextToSpeech.SUCCESS));
    }

    public boolean IsInitialized() {
        return tts != null;
    }

    public void Speak(String text, boolean clearQueue) {
        tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, null);
    }

    public void Stop() {
        tts.stop();
    }

    /** Shuts the engine down; Initialize sets it up again. */
    public void Release() {
        if (tts != null)
            tts.shutdown();
        tts = null;
    }
}
