/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud MSC, not served by the registry).
 * No recognition service here: listening records nothing from a microphone; when listening
 * stops, the audio file asked for with "asr_audio_path" is written as silent 16 kHz mono WAV of
 * the time spent listening, and the listener gets the session's final result (isLast) in the
 * SDK's JSON form with no words in it: nothing is recognised.
 * Only the members the app calls.
 */
package com.iflytek.cloud;

import android.os.Bundle;

public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
