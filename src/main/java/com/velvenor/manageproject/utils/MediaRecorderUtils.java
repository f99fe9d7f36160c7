/*
 * Records audio to a file through an Android MediaRecorder. The Builder supplies an optional
 * output file, and the constructor sets up the recorder at once. Source, format and encoder fall
 * back to the microphone and AMR_WB while their fields are zero. startRecording prepares and
 * starts the recorder. stopRecording stops and releases it, then clears both recorder and
 * outputFile. The next startRecording therefore runs setupRecorder again and writes to a new
 * timestamped file. Each setup appends the path it used to recordedPaths.
 */
package com.velvenor.manageproject.utils;

import android.media.MediaRecorder;
import android.os.Environment;

import com.velvenor.manageproject.common.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class MediaRecorderUtils {

    private int audioSource;//默认话筒录音
    private int outputFormat;//输出格式默认AMR_WB
    private int audioEncoder;//声音编码默认AMR_WB
    private File outputFile;//输出文件
    private MediaRecorder recorder;
    private boolean recording;
    private String outputPath;
    private ArrayList<String> recordedPaths = new ArrayList<>();

    public boolean isRecording() {
        return recording;
    }

    private void setupRecorder() {
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        // The calls run in the order MediaRecorder requires: audio source, then output format,
        // then encoder, then output file, all before prepare. A zero field selects the default
        // constant.
        recorder.setAudioSource(audioSource == 0 ? MediaRecorder.AudioSource.MIC : audioSource);
        recorder.setOutputFormat(outputFormat == 0 ? MediaRecorder.OutputFormat.AMR_WB : outputFormat);
        recorder.setAudioEncoder(audioEncoder == 0 ? MediaRecorder.AudioEncoder.AMR_WB : audioEncoder);
        // With no file supplied, the name is the current time in milliseconds plus ".amr", for
        // example "12345.amr", inside the recorder directory.
        if (outputFile == null) {
            String fileName = String.valueOf(System.currentTimeMillis()) + ".amr";
            File file = new File(getRecordDirectory(), fileName);
            if (!file.exists()) {
                try {
                    // A failure to create the file is only printed; its path is still handed to
                    // the recorder.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            outputFile = file;
        }
        outputPath = outputFile.getAbsolutePath();
        recordedPaths.add(outputPath);
        recorder.setOutputFile(outputFile.getAbsolutePath());
    }

    private MediaRecorderUtils(Builder builder) {
        audioSource = builder.audioSource;
        outputFormat = builder.outputFormat;
        audioEncoder = builder.audioEncoder;
        this.outputFile = builder.outputFile;
        setupRecorder();
    }

    public void startRecording() {
        if (recorder == null) {
            setupRecorder();
        }
        if (!recording) {
            try {
                // The flag is set before prepare so that an IOException from prepare or start can
                // reset it to false.
                recording = true;
                recorder.prepare();
                recorder.start();
            } catch (IOException e) {
                e.printStackTrace();
                recording = false;
            }
        }
    }

    public String getOutputPath() {
        return outputPath;
    }

    /**
     * The finally block releases the recorder even if stop throws. Clearing outputFile means a
     * later recording gets a fresh timestamped file rather than reusing the Builder's file.
     */
    public void stopRecording() {
        if (recorder != null && recording) {
            recording = false;
            try {
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
                outputFile = null;
            }
        }
    }

    private String getRecordDirectory() {
        // The directory is the "recorder" folder under FileUtil.getBaseDir(), created on first
        // use.
        String strPath = FileUtil.getBaseDir() + "/" + "recorder";
        File dirFile = new File(strPath);
        if (dirFile != null) {
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
        }
        return strPath;
    }

    /**
     * Only the output file can be set here; the other fields stay zero, which setupRecorder maps
     * to its defaults.
     */
    public static class Builder {
        private int audioSource;//默认话筒录音
        private int outputFormat;//输出格式默认AMR_WB
        private int audioEncoder = 0;//声音编码默认AMR_WB
        private File outputFile;//输出文件

        public Builder(File file) {
            this.outputFile = file;
        }

        public MediaRecorderUtils build() {
            return new MediaRecorderUtils(this);
        }

    }

}
