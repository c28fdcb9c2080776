/*
 * Implements a hold-to-talk voice input overlay driven by touch events that an outside button
 * passes to onPressVoiceButton. Holding for 400 ms starts a cloud speech recognizer that also
 * saves the audio to a timestamped WAV file, and a countdown limits the recording to duration
 * seconds. Recognizer callbacks come back to this view: onResult rebuilds the transcript from
 * partial results, and onVolumeChanged animates the icon. Sliding the finger above the button
 * shows a cancel image. Releasing there discards the recording; releasing elsewhere stops it and,
 * 500 ms later, gives the file path and text to the listener.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.logger.Logger;
import com.calvitia.module.baselibrary.utils.FileUtils;
import com.calvitia.module.baselibrary.utils.JsonParser;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 录音控件
 */

public class VoiceRecordView extends FrameLayout implements InitListener, RecognizerListener {


    /**
     * 讯飞语音模块
     */
    private VoiceCountTimer timer;
    /**
     * Full transcript so far, rebuilt on each result and cleared when a new recording starts; read
     * only when the delayed completion callback runs.
     */
    private String recognizerText;
    /**
     * Set in startRecording and passed to the recognizer as asr_audio_path, so it names the WAV
     * file reported to the listener.
     */
    private String mRecordFileName;
    // 语音听写对象
    private SpeechRecognizer mSpeechRecognizer;
    private String mEngineType = "cloud";
    private String resultType = "json";
    /**
     * Seconds, multiplied by 1000 when the timer is built, so 60 gives a 60000 ms limit.
     */
    private int duration = 60;
    // 用HashMap存储听写结果
    private HashMap<String, String> mRecognizerResult = new LinkedHashMap<String, String>();
    private String[] recordPermissions = {"android.permission.RECORD_AUDIO"};

    /**
     * PowerManager电源管理
     */
    private PowerManager.WakeLock mWakeLock;
    private PowerManager mPowerManager;
    /**
     * Becomes true only once the 400 ms hold delay has elapsed; it decides whether ACTION_UP
     * finishes a recording or asks for the keyboard.
     */
    private boolean isRecording = false;//是否正在录音


    /**
     * 录音
     */
    private int[] pics;

    private ImageView ivVoiceRecorder;

    private Handler mHandler;
    /**
     * Y of the latest touch relative to the pressed view; a negative value means the finger is
     * above its top edge, which selects cancel instead of stop.
     */
    private float eventY = 0;
    private Context context;


    /**
     * Read only when a timer is created, so a change takes effect at the next press.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The other constructors delegate here, so init runs once per instance.
     */
    public VoiceRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VoiceRecordView(Context context) {
        this(context, null);

    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public interface VoiceRecordListener {
        void onVoiceRecordComplete(String fileName, String asrText);

        void shouldShowKeyboard();
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.widget_voice_recorder, this);
        ivVoiceRecorder = (ImageView) findViewById(R.id.iv_voice_recorder);
        mHandler = new Handler(Looper.getMainLooper());
        // Seven volume-level images, indexed by onVolumeChanged; the first is also the neutral
        // image while moving.
        pics = new int[]{R.drawable.voice_bg_upglide_1, R.drawable.voice_bg_upglide_2, R.drawable.voice_bg_upglide_3,
                R.drawable.voice_bg_upglide_4, R.drawable.voice_bg_upglide_5, R.drawable.voice_bg_upglide_6,
                R.drawable.voice_bg_upglide_7};

        mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Acquired in startRecording and released by stopRecord, cancelRecord or the
        // startRecording failure path, keeping the screen on while listening.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "pat");
        // 初始化识别对象
        initSpeechRecognizer();
    }

    /**
     * 初始化语音识别对象、参数
     */
    private void initSpeechRecognizer() {
        // This view is both the init listener and, later, the recognizer listener, so all
        // callbacks land in its override methods.
        mSpeechRecognizer = SpeechRecognizer.createRecognizer(context, this);

        // 设置听写引擎
        mSpeechRecognizer.setParameter("cloud_grammar", null);
        mSpeechRecognizer.setParameter("subject", null);

        // 设置返回结果格式
        mSpeechRecognizer.setParameter("result_type", resultType);
        mSpeechRecognizer.setParameter("engine_type", mEngineType);
        mSpeechRecognizer.setParameter("language", "zh_cn");
        mSpeechRecognizer.setParameter("accent", "mandarin");

        // 设置语音前端点:静音超时时间
        mSpeechRecognizer.setParameter("vad_bos", "10000");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mSpeechRecognizer.setParameter("vad_eos", "10000");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mSpeechRecognizer.setParameter("asr_ptt", "1");


        // 设置音频保存格式
        mSpeechRecognizer.setParameter("audio_format", "wav");
    }

    /**
     * 听写结果解析
     *
     * @param results
     * @return
     */
    private String parse(RecognizerResult results) {
        // Text of this fragment alone; the lines below read its sequence number and its replace
        // marker.
        String asrResult = JsonParser.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        String pgs = null;
        String rg = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
            pgs = resultJson.optString("pgs");
            rg = resultJson.optString("rg");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // A "rpl" fragment replaces earlier ones: rg "[2,4]" splits into "2" and "4", so keys "2",
        // "3" and "4" are removed before this fragment is stored.
        if (pgs.equals("rpl")) {
            String[] set = rg.replace("[", "").replace("]", "").split(",");
            int start = Integer.parseInt(set[0]);
            int end = Integer.parseInt(set[1]);
            for (int i = start; i <= end; i++) {
                mRecognizerResult.remove("" + i);
            }
        }

        // The LinkedHashMap keeps arrival order, and a repeated sn overwrites its entry in place.
        mRecognizerResult.put(sn, asrResult);

        // The whole map is concatenated each time, so the returned string is the complete
        // transcript, not just this fragment.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mRecognizerResult.keySet()) {
            resultBuffer.append(mRecognizerResult.get(key));
        }

        return resultBuffer.toString();
    }


    /**
     * 按住说话录音控件
     *
     * @param v
     * @param event
     * @param voiceRecordListener
     * @return
     */
    public boolean onPressVoiceButton(View v, MotionEvent event, final VoiceRecordListener voiceRecordListener) {
        Log.i("onPressVoiceButton", event.getAction() + " eventX:" + event.getX() + "  eventY:" + event.getY());
        // Stored before the switch so every later decision, including onFinish and volume updates,
        // uses the latest finger position.
        this.eventY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isRecording = false;
                // The delay separates a tap from a hold; only after it are the previous fragments
                // cleared and the recording and countdown started.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRecording = true;
                        recognizerText = "";
                        mRecognizerResult.clear();
                        startRecording();
                        timer = new VoiceCountTimer(duration * 1000, 1000, voiceRecordListener, event);
                        timer.start();
                    }
                }, 400);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Before recording starts, movement leaves the icon unchanged.
                if (isRecording) {
                    if (eventY < 0) {
                        ivVoiceRecorder.setImageResource(R.drawable.data_ico_cancel);
                    } else {
                        // Restores the first level image when the finger returns below the top
                        // edge; volume updates then take over.
                        ivVoiceRecorder.setImageResource(pics[0]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                mHandler.removeMessages(0);
                if (isRecording) {
                    if (timer != null) {
                        // The countdown is stopped first so onFinish does not run a second time,
                        // then onFinish ends the recording now and clears timer.
                        timer.cancel();
                        timer.onFinish();
                    }
                } else {
                    // A release before the hold delay ends counts as a tap, so the listener is
                    // asked to show the keyboard instead.
                    if (voiceRecordListener != null) {
                        voiceRecordListener.shouldShowKeyboard();
                    }
                }
                return true;

            // Any other action, such as ACTION_CANCEL, discards the countdown and the recording
            // without calling the listener, and returns false.
            default:
                mHandler.removeMessages(0);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                cancelRecord();
                return false;
        }
    }

    public boolean isRecording() {
        // Reports the recognizer's own listening state, not the isRecording field.
        return mSpeechRecognizer.isListening();
    }

    /**
     * 停止录音
     */
    private void stopRecord() {
        // Ends listening with stopListening, while cancelRecord uses cancel; both release the wake
        // lock and hide the view.
        setVisibility(INVISIBLE);
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        mSpeechRecognizer.stopListening();
    }

    private void cancelRecord() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        try {
            // cancel is called only while listening; any exception is printed so the view is still
            // hidden when cancel succeeds.
            if (mSpeechRecognizer.isListening()) {
                mSpeechRecognizer.cancel();
            }
            setVisibility(View.INVISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRecording() {

        // Files go in a "recorder" folder under the cache path, created on first use.
        String path = FileUtils.getCachePath(context) + File.separator + "recorder";
        if (path != null) {
            File fRecoderPath = new File(path);
            if (!fRecoderPath.exists()) {
                fRecoderPath.mkdirs();
            }
            // Named by the current time in milliseconds, so each recording gets its own file.
            mRecordFileName = path + File.separator + System.currentTimeMillis() + ".wav";
            // Must be set before startListening for the audio to be saved to this path.
            mSpeechRecognizer.setParameter("asr_audio_path", mRecordFileName);
            try {
                mWakeLock.acquire();
                setVisibility(View.VISIBLE);
                mSpeechRecognizer.startListening(this);
            } catch (Exception e) {
                e.printStackTrace();
                if (mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
                if (mSpeechRecognizer != null) {
                    mSpeechRecognizer.cancel();
                }
                setVisibility(View.INVISIBLE);
                Toast.makeText(context, "录音失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Its ticks do nothing; onFinish is the single end path, run either when the time limit
     * expires or called directly on ACTION_UP.
     */
    class VoiceCountTimer extends CountDownTimer {

        private VoiceRecordListener vListener;
        private MotionEvent event;

        public VoiceCountTimer(long millisInFuture,
                               long countDownInterval, VoiceRecordListener vListener, MotionEvent event) {
            super(millisInFuture, countDownInterval);
            this.vListener = vListener;
            this.event = event;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Cleared only if no newer timer has replaced this one.
            if (timer == this) {
                timer = null;
            }
            if (eventY < 0) {
                cancelRecord();

            } else {
                stopRecord();
                // The listener is called 500 ms after stopping, so results arriving in that gap
                // are included in recognizerText.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (vListener != null) {
                            vListener.onVoiceRecordComplete(mRecordFileName, recognizerText);
                        }
                    }
                }, 500);
            }
        }
    }


    @Override
    public void onInit(int code) {

    }

    @Override
    public void onVolumeChanged(int i, byte[] bytes) {
        /**
         * 需要授予录音权限才能有效
         * android.permission.RECORD_AUDIO
         */
        Logger.info("TAG", "onVolumeChanged  " + i);
        if (eventY < 0) {
            return;
        }

        // Volume is divided by 3 to choose an image: 10 gives index 3, while 25 gives 8, past the
        // last index 6, so the last image is used.
        int index = i / 3;
        if (index < pics.length) {
            ivVoiceRecorder.setImageDrawable(context.getResources().getDrawable(pics[index]));
        } else {
            ivVoiceRecorder.setImageDrawable(context.getResources().getDrawable(pics[pics.length - 1]));
        }

    }

    @Override
    public void onBeginOfSpeech() {
    }

    @Override
    public void onEndOfSpeech() {
    }

    /**
     * 从听写结果中返回数据
     *
     * @param results
     * @param isLast  是否是最后的结果
     */
    @Override
    public void onResult(RecognizerResult results, boolean isLast) {
        // resultType is fixed to "json", so every result, last or not, replaces recognizerText
        // with the full text.
        if (resultType.equals("json")) {
            recognizerText = parse(results);
        }
    }

    @Override
    public void onError(SpeechError speechError) {

    }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) {

    }

}
