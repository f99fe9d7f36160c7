/*
 * Runs a hand-writing test on a signature pad. The save and clear buttons follow the pad's
 * listener, enabled after drawing and disabled after clearing. One save writes the drawing twice,
 * as a JPEG painted over white and as SVG text, into a SignaturePad folder under the public
 * Pictures directory, with names built from the current millisecond time. Each written file is
 * announced to the media scanner. The storage write permission is requested when the view is set
 * up, and a denial only shows a toast.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class HandWritingTestFragment extends BaseFragment {
    @BindView(R.id.signature_pad)
    SignaturePad mSignaturePad;
    @BindView(R.id.clear_button)
    Button mClearButton;
    @BindView(R.id.save_button)
    Button mSaveButton;

    /**
     * The single permission is requested with request code 1, which onRequestPermissionsResult
     * checks.
     */
    private static String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requests only when the permission is not granted yet, so later visits after a grant do
     * nothing here.
     */
    public static void requestStoragePermission(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.learn_fragment_hand_writing_test, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom("手写测试");
        requestStoragePermission(mActivity);
        // Drawing enables both buttons and clearing disables both; the start of a stroke needs no
        // action.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
            }

            @Override
            public void onStartSigning() {

            }
        });
        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignaturePad.clear();
            }
        });
        mSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both formats are saved on one tap with separate toasts, so a JPEG failure does
                // not stop the SVG attempt.
                Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();
                if (saveSignatureBitmap(signatureBitmap)) {
                    Toast.makeText(mActivity, "保存到设备", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                }
                boolean b = saveSignatureSvg(mSignaturePad.getSignatureSvg());
                if (b) {
                    Toast.makeText(mActivity, "SVG 保存到设备", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "SVG 保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // treated as a denial.
            if ((grantResults.length <= 0) || (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(mActivity, "权限被拒绝", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * mkdirs returns false both on failure and when the folder already exists, so the log line
     * repeats after the first save. The File is returned either way, and a real failure shows up
     * as an IOException when writing.
     */
    public File getSignatureDirectory(String albumName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }

        return file;
    }

    public void saveBitmap(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the drawing is first painted over solid white to give
        // transparent pixels a defined background.
        Bitmap b = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(b);
        cv.drawColor(Color.WHITE);
        cv.drawBitmap(bitmap, 0, 0, null);

        OutputStream stream = new FileOutputStream(photo);
        // Quality 80 on JPEG's 0 to 100 scale.
        b.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean saveSignatureBitmap(Bitmap signature) {
        boolean result = false;

        try {
            // The name holds milliseconds since the epoch, for example
            // Signature_1700000000000.jpg.
            File file = new File(getSignatureDirectory("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));

            saveBitmap(signature, file);

            // The broadcast asks the media scanner to index the new file so gallery apps can list
            // it.
            notifyMediaScanner(file);
            // Reached only if directory lookup, writing and the broadcast all return normally; any
            // IOException is printed and gives false.
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    private void notifyMediaScanner(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        mActivity.sendBroadcast(intent);
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean saveSignatureSvg(String svg) {
        boolean result = false;

        try {
            File file = new File(getSignatureDirectory("SignaturePad"), String.format("Signature_%d.svg", System.currentTimeMillis()));
            OutputStream stream = new FileOutputStream(file);

            // No charset is given, so the writer uses the platform default.
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            writer.write(svg);
            // Closing the writer also flushes and closes the stream beneath it.
            writer.close();

            stream.flush();
            stream.close();
            notifyMediaScanner(file);

            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }
}
