/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud MSC, not served by the registry).
 * No recognition service here: listening records nothing from a microphone; when listening
 * stops, the audio file asked for with "asr_audio_path" is written as silent 16 kHz mono WAV of
 * the time spent listening, and the listener gets the session's final result (isLast) in the
 * SDK's JSON form with no words in it: nothing is recognised.
 * Only the members the app calls.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    /** A final dictation result with no words (sn 1, last segment, empty word list). */
    private static final String NO_WORDS = "{\"sn\":1,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[]}";
    private static final int SAMPLE_RATE = 16000;

    private final Map<String, String> params = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;
    private long startedAt;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            initListener.onInit(0);
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        listener = recognizerListener;
        startedAt = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onBeginOfSpeech();
        }
        return 0;
    }

    public boolean isListening() {
        return listener != null;
    }

    public void stopListening() {
        final RecognizerListener current = listener;
        if (current == null) {
            return;
        }
        listener = null;
        long millis = Math.max(100, Math.min(60_000, SystemClock.elapsedRealtime() - startedAt));
        writeSilence(params.get("asr_audio_path"), millis);
        current.onEndOfSpeech();
        handler.post(() -> current.onResult(new RecognizerResult(NO_WORDS), true));
    }

    public void cancel() {
        listener = null;
    }

    private static void writeSilence(String path, long millis) {
        if (path == null) {
            return;
        }
        int dataSize = (int) (SAMPLE_RATE * millis / 1000) * 2;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(wavHeader(dataSize));
            out.write(new byte[dataSize]);
        } catch (IOException e) {
            Log.w("SpeechRecognizer", "cannot write " + path, e);
        }
    }

    private static byte[] wavHeader(int dataSize) {
        byte[] h = new byte[44];
        putAscii(h, 0, "RIFF");
        putInt(h, 4, 36 + dataSize);
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        putShort(h, 20, 1);
        putShort(h, 22, 1);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, SAMPLE_RATE * 2);
        putShort(h, 32, 2);
        putShort(h, 34, 16);
        putAscii(h, 36, "data");
        putInt(h, 40, dataSize);
        return h;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
