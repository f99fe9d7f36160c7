/*
 * Runs the daily attendance screen: a continuous AMap location client finds the device, and its
 * address comes either from the fix itself or from a reverse-geocode query, then feeds the address
 * text and the GPS rating bar. The sign-in, sign-out and keep buttons fill the shared
 * AttendanceDetail record, start a reveal animation and pass through location and replenish checks
 * before the record is posted to the server. After a successful save, a camera photo is uploaded,
 * scaled to 400 by 400 and tied to the id the server returned. The host activity is told through
 * Callbacks once both the save and the animation have finished. initData must run before initView,
 * because refreshLocation, called from initView, uses the location client and record created
 * there.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.android.volley.VolleyError;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BasePagerActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.DefaultAsyncHttpClient;
import com.velvenor.gxjobslearningsystem.common.EmojiFilter;
import com.velvenor.gxjobslearningsystem.common.ImageTools;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.AttendanceDetail;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.entity.Success;
import com.velvenor.gxjobslearningsystem.receiver.AlarmReceiver;
import com.velvenor.gxjobslearningsystem.utils.FileUtil;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.velvenor.gxjobslearningsystem.widget.RevealBackgroundView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.http.Header;
import org.json.JSONException;

/**
 * 新考勤模块
 */
public class NewAttendanceDetailFragment extends BaseFragment {

    /**
     * Created in initData and destroyed and nulled in onDestroy; every fix it delivers goes to
     * MyLocationListener.
     */
    public AMapLocationClient locationClient;
    /**
     * Set from the host activity on attach and cleared on detach; it receives onSignComplete after
     * a save or a photo upload.
     */
    private Callbacks callbacks;
    @BindView(R.id.tv_location_attendanceDetail)
    TextView mRefreshLocationTv;
    @BindView(R.id.bt_sign_in)
    Button mBtSignIn;
    @BindView(R.id.bt_sign_out)
    Button mBtSignOut;
    @BindView(R.id.bt_sign_keep)
    Button mBtSignKeep;

    @BindView(R.id.ib_photo_attendanceDetail)
    ImageButton mIbPhotoAttendanceDetail;
    @BindView(R.id.iv_picture_attendanceDetail)
    ImageView mIvPictureAttendanceDetail;
    @BindView(R.id.et_remark_attendanceDetail)
    EditText mEtRemarkAttendanceDetail;

    @BindView(R.id.tv_signInfo_attendacedetail)
    TextView mSignInfoTv;
    @BindView(R.id.tv_hintWifi)
    TextView mTvHintWifi;
    @BindView(R.id.tv_adjust)
    TextView mTvAdjust;

    @BindView(R.id.rb_gps)
    RatingBar mRatingBar;
    @BindView(R.id.tv_gps)
    TextView mTvGPS;

    @BindView(R.id.vRevealBackground)
    RevealBackgroundView vRevealBa1ckground;
    @BindView(R.id.tv_nunomal_attendacedetail)
    TextView mUnNormalTv;
    /**
     * Holds whichever progress dialog was created last, by refreshLocation or updateSignStatusUi,
     * so dismissProgressDialog closes only that one.
     */
    private MyProgressDialog progressDialog;
    /**
     * The scaled photo waiting to be uploaded; null means no photo, and it is cleared again after
     * a successful upload.
     */
    private File photoFile;
    /**
     * Full-size capture path handed to the camera app and read back in onActivityResult.
     */
    private File cameraFile;
    private GeocodeSearch geocodeSearch;
    /**
     * One mutable record reused across all sign attempts; it carries location, sign type, status
     * and the anim, refresh and replenish flags.
     */
    private AttendanceDetail attendance;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Callbacks, otherwise this cast throws ClassCastException when
        // the fragment is attached.
        callbacks = (Callbacks) context;
    }

    // 初始化定位客户端、考勤数据和逆地理编码
    @Override
    public void initData() {
        super.initData();
        locationClient = createLocationClient();
        attendance = new AttendanceDetail();
        // Device id and Wi-Fi descriptor are read only here, so a network change after the screen
        // opens is not reflected in the submitted wifiInfo.
        attendance.setAttendIdentifyNumber(MyUtils.getDeviceId(mActivity));
        attendance.setWifiInfo(MyUtils.getWifiDescriptor(MyUtils.getWifiConnectionInfo(mActivity)));

        geocodeSearch = new GeocodeSearch(mActivity);
        // Reverse-geocode answers arrive in MySearchListener, which is used only when a location
        // fix carries no address.
        geocodeSearch.setOnGeocodeSearchListener(new MySearchListener());
    }

    // 初始化视图，绑定相应的方法，获取地址信息
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitleCustom(R.string.learn_sign_everyday);
        // Starts locating as soon as the view exists; the first call also shows the blocking
        // progress dialog.
        refreshLocation();
        // The adjust link is shown only when the stored preference is true; a missing preference
        // defaults to false and hides it.
        mTvAdjust.setVisibility(SharedPreferencesUtil.getBoolean(mActivity,
                "learn_KEY_LOCATION_ADJUST", false) ? View
                .VISIBLE : View.GONE);
        mTvAdjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The label follows the current alarm state, so a keep alarm already running shows the
        // turn-off text.
        mBtSignKeep.setText(getSignKeepText(AlarmReceiver
                .isAlarmSet(mActivity)));

        mTvHintWifi.setText(buildHintText());
        // 设置拍照事件
        mIbPhotoAttendanceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        mIvPictureAttendanceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoFile == null) {
                    return;
                }
            }
        });

        mBtSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendance.setSignType("in");
                attendance.setSignTypeName(getString(R.string.learn_sign_in));
                // Status 2 marks a button press; the animation starts before the checks so the
                // anim flag is false while the request may already be running.
                attendance.setSignStatus(2);
                startRevealAnimation(v);
                checkAndSign(true, true);
            }
        });

        mBtSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendance.setSignType("out");
                attendance.setSignTypeName(getString(R.string.learn_sign_out));
                attendance.setSignStatus(2);
                startRevealAnimation(v);
                checkAndSign(true, true);
            }
        });

        mBtSignKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only switching the alarm on signs: a new outId UUID is stored for this keep
                // session and sent with keep submissions, and the current time is saved as the
                // last auto-sign moment.
                if (!AlarmReceiver.isAlarmSet(mActivity))
                {
                    attendance.setSignType("keep");
                    attendance.setSignTypeName(getString(R.string.learn_sign_keep));
                    attendance.setSignStatus(2);
                    SharedPreferencesUtil.putString(mActivity, "learn_OUT_ID", UUID.randomUUID()
                            .toString());
                    SharedPreferencesUtil.putLong(mActivity, "learn_LAST_AUTO_SIGN_MILLIS", System
                            .currentTimeMillis());
                    startRevealAnimation(v);
                    checkAndSign(true, true);
                }
                // Toggles the alarm by rereading its state: if it was off it is switched on after
                // the sign request starts, and if it was on it is switched off with no request
                // sent.
                AlarmReceiver.setAlarm(mActivity, !AlarmReceiver.isAlarmSet(mActivity));

                mBtSignKeep.setText(getSignKeepText(AlarmReceiver.isAlarmSet
                        (mActivity)));
            }
        });

        mRefreshLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag makes updateLocation toast the next address once, so a manual
                // refresh gives visible feedback.
                attendance.setClickrefresh(false);
                refreshLocation();
            }
        });

        vRevealBa1ckground.setOnStateChangeListener(new RevealBackgroundView
                .OnStateChangeListener() {
            @Override
            public void onStateChange(int state) {
                LogUtil.logInfo("state=" + state);
                // 动画结束
                if (2 == state) {
                    vRevealBa1ckground.reset();
                    vRevealBa1ckground.setVisibility(View.INVISIBLE);
                    attendance.setAnim(true);
                    updateSignStatusUi();
                }
            }
        });

        // Runs once per view setup; the abnormal-days hint stays hidden unless the server reports
        // a positive count.
        fetchUnnormalSignDays();
    }

    private void startRevealAnimation(View view) {
        attendance.setAnim(false);
        // The pressed button's background must be a ColorDrawable, otherwise this cast throws
        // ClassCastException; its color fills the reveal.
        vRevealBa1ckground.setRevealColor(((ColorDrawable) view.getBackground())
                .getColor(), 101);
        vRevealBa1ckground.setVisibility(View.VISIBLE);
        // The reveal grows from the button's centre, converted by getViewCenterOnScreen into the
        // reveal view's coordinates.
        vRevealBa1ckground.startFromLocation(getViewCenterOnScreen(view));
    }

    /**
     * Builds a continuous client in high-accuracy mode with address lookup on, mock locations
     * disabled and caching off, so each fix is freshly computed.
     */
    private AMapLocationClient createLocationClient() {
        AMapLocationClient client = new AMapLocationClient(MyApplication.getAppContext());
        client.setLocationListener(new MyLocationListener());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setWifiActiveScan(true);
        option.setMockEnable(false);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(false);
        // 每隔5分钟刷新位置
        option.setInterval(300 * 1000);
        client.setLocationOption(option);
        return client;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_new_attendance_detail;
    }

    @Override
    public void onDestroy() {
        // The null check allows a repeated destroy, and nulling drops the reference to the
        // destroyed client.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.learn_menu_offline, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Returning true for these two items stops them from reaching the superclass handler.
        switch (itemId) {
            case android.R.id.home:
                return true;

            case R.id.menu_item_offline:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 拍照完成后的操作
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture returns early and leaves any earlier photo in photoFile untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request code 0 matches openCamera. cameraFile was set before the camera opened, and the
        // camera wrote the full image to it.
        if (requestCode == 0) {
            photoFile = cameraFile;
            if (photoFile == null) {
                ToastUtil.showToastResId(R.string.learn_getPhotoFailed);
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());

            // A missing or unreadable capture decodes to null; clearing photoFile then makes the
            // submission send hasImage as 0.
            if (bitmap == null) {
                ToastUtil.showToastResId(R.string.learn_getPhotoFailed);
                photoFile = null;
                return;
            }

            // The full-size bitmap is recycled once the scaled copy exists, while the scaled one
            // stays alive because the image view shows it.
            Bitmap newBitmap = ImageTools.scaleBitmap(bitmap, 400, 400);
            bitmap.recycle();
            // 保存缩放后的图片
            photoFile = ImageTools.saveBitmap(newBitmap, FileUtil.getImageDir(),
                    "" + System.currentTimeMillis());
            mIvPictureAttendanceDetail.setImageBitmap(newBitmap);
            mIvPictureAttendanceDetail.setVisibility(View.VISIBLE);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // 刷新地址
    // 重新开始定位
    private void refreshLocation() {
        // The flag is false only before the first refresh, so just the first call blocks with a
        // dialog and later calls show only a toast.
        if (!attendance.isFirstRefresh()) {
            attendance.setFirstRefresh(true);

            progressDialog = MyProgressDialog.newInstance(getString(R.string
                    .learn_isrefreshingLoaction));
            showDialog(progressDialog, 0);
        }

        ToastUtil.showToastResId(R.string.learn_isrefreshingLoaction);
        // Stopping before starting restarts the continuous client, so a refresh asks for a new fix
        // instead of waiting for the five-minute interval.
        locationClient.stopLocation();

        // 设置 位置提示
        mTvHintWifi.setText(buildHintText());

        // 开始异步定位
        locationClient.startLocation();
    }

    // 顺序：1. 检查位置是否有效 2. 检查是否需要补签前一天的下班 3. 上传数据，等待返回
    private void checkAndSign(boolean checkLocation, boolean checkReplenish) {
        // The flags let dialogs re-enter and skip checks already passed: with an invalid location,
        // "继续打卡" calls checkAndSign(false, true), then the replenish dialog calls
        // checkAndSign(false, false), which submits.
        if (checkLocation && !attendance.isLocationValid()) {
            showPermissionDialog();
            return;
        }
        if (checkReplenish && attendance.isGenerateValid()) {
            showReplenishDialog();
            return;
        }

        submitAttendance();
    }

    private void showReplenishDialog() {
        new AlertDialog.Builder(mActivity).setTitle(R.string.learn_hintMessage)
                .setMessage(R.string.learn_generate_yesterday_checkout)
                .setPositiveButton(R.string.learn_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "T" asks the server to also generate the previous day's missing
                        // sign-out; both answers go on to submit without further checks.
                        attendance.setIfReplenish("T");
                        checkAndSign(false, false);
                    }
                }).setNegativeButton(R.string.learn_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkAndSign(false, false);
            }
        }).show();
    }

    /**
     * The settings button only opens the app's system details page and does not sign, while the
     * other button signs with the location check skipped.
     */
    private void showPermissionDialog() {
        new AlertDialog.Builder(mActivity).setTitle(R.string
                .learn_restart_title).setMessage(R.string
                .learn_sure_sign).setPositiveButton("设置权限", new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri packageURI = Uri.parse("package:" + mActivity
                                .getPackageName());
                        Intent intent = new Intent(Settings
                                .ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    }
                }).setNegativeButton("继续打卡", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                checkAndSign(false, true);
            }
        }).show();
    }

    /**
     * Gives the button centre relative to the reveal area: for a button whose top is at 500 px and
     * which is 100 px tall, with a 48 px tab bar, a 56 px app bar and a 24 px status bar, y = 500
     * + 50 - 48 - 56 - 24 = 422.
     */
    private int[] getViewCenterOnScreen(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        position[0] += view.getWidth() / 2;
        int statusBarHeight = getStatusBarHeight();
        // The host must be a BasePagerActivity, otherwise this cast throws ClassCastException.
        position[1] = position[1] + view.getHeight() / 2 - ((BasePagerActivity)
                mActivity).getTabLayout().getHeight() - ((BasePagerActivity) mActivity)
                .getAppBar()
                .getHeight() -
                statusBarHeight;
        return position;
    }

    /**
     * Estimates the status bar as the full display height minus the visible window frame height,
     * for example 1920 - 1845 = 75 px.
     */
    private int getStatusBarHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return displayMetrics.heightPixels - rect.height();
    }

    /**
     * Posts the user's member code and job number; errors produce no toast because onVolleyError
     * is empty and ifToastError returns false.
     */
    private void fetchUnnormalSignDays() {
        String url = ApiConst.buildUrl("/velvenorUI/hrManagement/standard/attendanceManage/rSignInData/getUserExceptionSignDays_mobile.ht");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberCode", CurrentUser.newInstance(mActivity).getMemberCode());
        map.put("staffId", CurrentUser.newInstance(mActivity).getJobNumber());

        mActivity.volleyPost(url, map, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                try {
                    // The response must be a bare integer; any other text throws, and the
                    // exception is caught and logged, so the hint stays hidden.
                    int days = Integer.parseInt(response);
                    if (days > 0) {
                        showUnnormalSignDays(days);
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {

            }

            @Override
            public boolean ifToastError() {
                return false;
            }
        });
    }

    private void showUnnormalSignDays(int days) {
        // The count is formatted into the string resource as text, for example 3 becomes "3".
        String hint = getString(R.string.learn_hint_unnormal_sign, days + "");
        mUnNormalTv.setVisibility(View.VISIBLE);
        mUnNormalTv.setText(hint);
    }

    // 提交到服务器，存储数据
    private void submitAttendance() {
        // Request fields come from the shared record, the remark box (trimmed, with emoji removed)
        // and the photo state; a blank location is sent as the no-location placeholder string.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("latitude", attendance.getLatitude());
        params.put("longitude", attendance.getLongitude());
        params.put("location", MyStringUtil.isBlank(attendance
                .getLocation()) ? getString(R.string.learn_noLocation) :
                attendance.getLocation());
        params.put("checkType", attendance.getSignType());
        params.put("attendIdentifyNumber", attendance
                .getAttendIdentifyNumber());
        params.put("phoneIdentifyNumber", attendance
                .getPhoneIdentifyNumber());
        params.put("wifiInfo", attendance.getWifiInfo());
        params.put("ifReplenish", attendance.getIfReplenish());
        params.put("remark", EmojiFilter.removeEmoji(MyStringUtil
                .getTrimmedText(mEtRemarkAttendanceDetail)));
        // "1" only when a photo file exists on disk; the photo itself is sent later by
        // uploadPhoto, once the save has returned an id.
        params.put("hasImage", photoFile != null && photoFile.exists() ? "1" : "0");

        if (MyStringUtil.isEqual("keep", attendance
                .getSignType())) {
            // Keep submissions carry the outId stored when the keep alarm was switched on, or an
            // empty string if none is stored.
            params.put("outId", SharedPreferencesUtil.getString(mActivity,
                    "learn_OUT_ID", ""));
        }
        // Status values used here are 2 when a button is pressed or the save request fails, 3 while the save request runs, 4
        // after it succeeds and 5 when a server message dialog is shown.
        attendance.setSignStatus(3);

        // updateSignStatusUi is not called here, so the loading dialog for status 3 appears only
        // if the reveal animation ends while this request is still pending.
        mActivity.volleyPost(ApiConst.buildUrl("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/save_andriod.ht"), params
                .getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws
                    JSONException {
                dismissProgressDialog();
                Gson gson = new Gson();
                Success success = gson.fromJson(response, Success.class);

                // The id is stored before the success check so uploadPhoto can tie the photo to
                // this record.
                attendance.setId(success.getId());

                // A rejected save stops here with status 5 from showMessageDialog, so no photo is
                // uploaded and completion is not reported.
                if (success.getSuccess() != 1) {
                    showMessageDialog(success.getMsg());
                    return;
                }

                // An accepted but invalid record still shows the server message, yet the flow goes
                // on and status ends as 4 below.
                if (success.getIsValid() != 1) {
                    showMessageDialog(success.getMsg());
                }
                ToastUtil.showToast(success.getMsg());

                uploadPhoto();
                attendance.setSignStatus(4);
                // Completion fires here only if the animation already ended; otherwise the
                // animation-end listener fires it later.
                updateSignStatusUi();

                // The remark is cleared only after a successful save, so a failed attempt keeps
                // the typed text for a retry.
                mEtRemarkAttendanceDetail.setText("");
            }

            @Override
            public void onVolleyError(VolleyError error) {
                dismissProgressDialog();
                // Returning to status 2 leaves the record ready for another press; the flags set
                // during this attempt are kept.
                attendance.setSignStatus(2);
                ToastUtil.showToastResId(R.string.learn_failure_operation);
            }
        });
    }

    /**
     * Called from both the animation-end listener and the save success handler, so completion is
     * reported by whichever of the two runs last.
     */
    private void updateSignStatusUi() {
        if (3 == attendance.getSignStatus()) {
            progressDialog = MyProgressDialog.newInstance(getString(R.string
                    .learn_loadingSign));
            showDialog(progressDialog, 0);
        }

        if (attendance.isAnim()) {
            if (attendance.getSignStatus() == 4) {
                callbacks.onSignComplete();
            }
        }
    }

    /**
     * Runs only after a successful save; with no network the photo is kept in photoFile and only a
     * toast is shown.
     */
    private void uploadPhoto() {
        LogUtil.logInfo(("file=" + photoFile));

        if (photoFile == null) {
            return;
        }

        if (!MyUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;
        }

        // The multipart request carries the record id and the photo file under the key the server
        // expects.
        RequestParams params = new RequestParams("id", attendance.getId());

        try {
            params.put("secret_passwords", photoFile);
        } catch (FileNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
            ToastUtil.showToastResId(R.string.learn_fileNotFound);
            return;
        }

        DefaultAsyncHttpClient.post("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/savePhoto_andriod.ht", params, new
                AsyncHttpResponseHandler
                        () {
                    @Override
                    public void onStart() {
                        ToastUtil.showToastResId(R.string.learn_isUploadingImage);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        LogUtil.logInfo(("response=" + new String(responseBody)));
                        // Clearing photoFile after success keeps the next sign from sending
                        // hasImage as 1 or uploading the same photo again.
                        mIvPictureAttendanceDetail.setVisibility(View.GONE);
                        photoFile = null;
                        // This is a second completion call after the one in the save handler; it
                        // is skipped when the fragment is no longer visible.
                        if (null != mActivity && isVisible()) {
                            callbacks.onSignComplete();
                        }

                        ToastUtil.showToastResId(R.string.learn_fileUploadSuccess);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[]
                            responseBody, Throwable error) {
                        LogUtil.logException("statusecode=" + statusCode + ",文件上传失败", error);
                        ToastUtil.showToastResId(R.string.learn_fileUploadFailure);
                    }

                    @Override
                    public void onRetry(int retryNo) {

                    }
                }
        );
    }

    /**
     * Adds one follow-up message after the fixed HTML header, with the network checked first: no
     * network gives the network error, network with Wi-Fi off gives the open-Wi-Fi hint, otherwise
     * the refresh hint.
     */
    private Spanned buildHintText() {
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.learn_hintHtml));

        if (!MyUtils.isNetworkAvailable(mActivity)) {
            sb.append(getString(R.string.learn_network_error));
        } else if (!MyUtils.isWifiEnabled(mActivity)) {
            sb.append(getString(R.string.learn_hintOpenWifi));
        } else {
            sb.append(getString(R.string.learn_hintRefreshLocation));
        }

        return Html.fromHtml(sb.toString());
    }

    // 根据闹钟是否已设置返回保持签到按钮的文字
    private String getSignKeepText(boolean alarmSet) {
        // A running alarm shows the turn-off text, otherwise the keep text.
        return getString(alarmSet ? R.string.learn_sign_keep_off : R.string
                .learn_sign_keep);
    }

    private void openCamera() {
        // The camera is started only when external storage is mounted, since the capture is
        // written into the app image directory.
        if (Environment.getExternalStorageState().equals(Environment
                .MEDIA_MOUNTED)) {
            // The path is chosen before the camera starts, because EXTRA_OUTPUT tells the camera
            // where to write and onActivityResult reads it back from cameraFile.
            cameraFile = new File(FileUtil.getImageDir(), System
                    .currentTimeMillis() + ".jpg");
            // The parent directory is created first so the camera app has somewhere to write.
            cameraFile.getParentFile().mkdirs();
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N on, the camera app gets a content Uri instead of a file Uri.
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, MyApplication.fileProviderAuthority, cameraFile);
            } else {
                uri = Uri.fromFile(cameraFile);
            }
            i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 0 is the only one onActivityResult handles.
            startActivityForResult(i, 0);
        } else {
            ToastUtil.showToastResId(R.string.learn_check_sd_card);
        }
    }

    /**
     * progressDialog is null until a dialog is first created, and location callbacks can arrive
     * before then; that exception, like any from dismiss, is caught and logged.
     */
    private void dismissProgressDialog() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    protected void showMessageDialog(String msg) {
        // Status 5 marks that a server message is shown; the OK button only closes the dialog.
        attendance.setSignStatus(5);
        new AlertDialog.Builder(mActivity).setMessage(msg).setTitle("提示").setPositiveButton
                ("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {

            }
        }).create().show();
    }

    // 设置GPS的信号强度
    private void updateGpsRating(int status) {
        // Maps AMap GPS accuracy onto three stars: good gives 3, bad gives 2, unknown gives 0, and
        // any other value leaves the bar and text as they were.
        if (status == AMapLocation.GPS_ACCURACY_GOOD) {
            mRatingBar.setRating(3);
            mTvGPS.setText("强");
        } else if (status == AMapLocation.GPS_ACCURACY_BAD) {
            mRatingBar.setRating(2);
            mTvGPS.setText("弱");
        } else if (status == AMapLocation.GPS_ACCURACY_UNKNOWN) {
            mRatingBar.setRating(0);
            mTvGPS.setText("无");
        }
    }

    private void updateLocation(double lat, double lng, String location) {
        // Coordinates are stored as strings, which is the form the submit request sends.
        attendance.setLatitude(MyStringUtil.toStringOrEmpty(lat));
        attendance.setLongitude(MyStringUtil.toStringOrEmpty(lng));
        attendance.setLocation(location);

        // The toast is shown once after each manual refresh; later periodic fixes only update the
        // address text.
        if(!attendance.isClickrefresh())//避免重复提示
        {
            attendance.setClickrefresh(true);
            ToastUtil.showToast(attendance.getLocation());//刷新地址后显示结果提示
        }
        mRefreshLocationTv.setText(attendance.getLocation());
    }

    protected void requestAddress(LatLonPoint latLonPoint) {
        // 查询经纬度的位置信息
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    /**
     * Implemented by the host activity to hear that a sign, or a photo upload, finished.
     */
    public interface Callbacks {
        void onSignComplete();
    }

    // 负责定位的回调函数
    private class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // 定位失败时清空位置信息
            if (null == loc || loc.getErrorCode() != 0) {
                dismissProgressDialog();
                mRefreshLocationTv.setHint(R.string.learn_noLocation);
                attendance.setLatitude("0.0");
                attendance.setLongitude("0.0");
                attendance.setLocation("");
                return;
            }

            updateGpsRating(loc.getGpsAccuracyStatus());

            // 判断定位结果。定位的结果有两种，第一种是定位包含了位置信息，是反向地址解析的结果；
            // 另一种是定位不包含位置信息，需要进行反向地址解析才可以使用。因此先区分这两种，第二种采取
            // 主动编码的方法
            if (!MyStringUtil.isBlank(loc.getAddress())) {
                String province = loc.getProvince();
                String city = loc.getCity();
                String district = loc.getDistrict();
                String street = loc.getStreet();
                String aoiName = loc.getPoiName();

                // The province is dropped when it equals the city, for example "北京市" and "北京市", so
                // the name is not repeated.
                String location = MyStringUtil.concatNonNull(new String[]{
                        MyStringUtil.isEqual(province, city) ? "" : province, city, district,
                        street,
                        aoiName});

                dismissProgressDialog();
                updateLocation(loc.getLatitude(), loc.getLongitude(), location);
            } else {
                // The progress dialog stays open until the reverse-geocode answer arrives in
                // onRegeocodeSearched.
                requestAddress(new LatLonPoint(loc.getLatitude(), loc.getLongitude()));
            }
        }
    }

    // 主动定位地址反向编码的回调
    private class MySearchListener implements GeocodeSearch
            .OnGeocodeSearchListener {
        @Override
        public void onRegeocodeSearched(RegeocodeResult data, int rCode) {
            // The dialog is closed whatever the result; results failing the checks below leave the
            // previous location unchanged.
            dismissProgressDialog();
            if (rCode == 1000 && data != null && data
                    .getRegeocodeAddress() != null && data
                    .getRegeocodeAddress().getFormatAddress() != null) {
                RegeocodeAddress address = data.getRegeocodeAddress();

                // 获取位置的坐标信息
                double latitude = data.getRegeocodeQuery().getPoint()
                        .getLatitude();
                // 经度
                double longitude = data.getRegeocodeQuery().getPoint()
                        .getLongitude();
                String province = address.getProvince();
                String city = address.getCity();
                String district = address.getDistrict();
                // A missing street-number block gives an empty street, and only the first AOI name
                // is used, empty when there are none.
                String street = address.getStreetNumber() == null ?
                        "" : address.getStreetNumber().getStreet();
                List<AoiItem> aoiItems = address.getAois();
                String aoiName = aoiItems == null || aoiItems.size() <= 0 ?
                        "" : aoiItems.get(0).getAoiName();
                String location = MyStringUtil.concatNonNull(new String[]{
                        MyStringUtil.isEqual(province, city) ? ""
                                : province
                        , city, district,
                        street, aoiName});

                updateLocation(latitude, longitude, location);
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    }
}
