/*
 * Lets a user record attendance: it tracks the device location, turns it into a readable address,
 * and posts a sign-in, sign-out or keep-in-touch record with a remark and a project to the server,
 * then uploads an optional photo under the id the server returns. initData builds the location
 * client, the geocoder and the AttendanceDetail that holds all sign state. The location and
 * geocode listeners write coordinates and address into that object, and the buttons set the sign
 * type and call submitSign. A reveal animation runs alongside the request, and handleSignStatus,
 * called both when the animation ends and when the save succeeds, uses the sign status and the
 * anim flag to show a progress dialog or open the sign list. The project choice and the camera
 * capture come back through onActivityResult with request codes 2 and 3.
 */
package com.velvenor.manageproject.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseFragment;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentProject;
import com.velvenor.manageproject.base.MyProgressDialog;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.DefaultAsyncHttpClient;
import com.velvenor.manageproject.common.EmojiFilter;
import com.velvenor.manageproject.common.ImageTools;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.AttendanceDetail;
import com.velvenor.manageproject.entity.RProjectListMain;
import com.velvenor.manageproject.entity.Success;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.receiver.AlarmReceiver;
import com.velvenor.manageproject.utils.FileUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.manageproject.widget.RevealBackgroundView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.UUID;

import org.apache.http.Header;

public class SignDetailFragment extends BaseFragment {
    @BindView(R.id.tv_project_select)
    TextView mTvProjectSelect;
    @BindView(R.id.tv_location_attendanceDetail)
    TextView mRefreshLocationTv;
    @BindView(R.id.rb_gps)
    RatingBar mRatingBar;
    @BindView(R.id.tv_gps)
    TextView mTvGPS;
    @BindView(R.id.tv_signRecord)
    TextView mTvSignRecord;
    @BindView(R.id.tv_hintWifi)
    TextView mTvHintWifi;
    @BindView(R.id.bt_sign_in)
    Button mBtSignIn;
    @BindView(R.id.bt_sign_out)
    Button mBtSignOut;
    @BindView(R.id.bt_sign_keep)
    Button mBtSignKeep;
    @BindView(R.id.et_remark_attendanceDetail)
    EditText mEtRemarkAttendanceDetail;
    @BindView(R.id.ib_photo_attendanceDetail)
    ImageButton mIbPhotoAttendanceDetail;
    @BindView(R.id.iv_picture_attendanceDetail)
    ImageView mIvPictureAttendanceDetail;
    @BindView(R.id.vRevealBackground)
    RevealBackgroundView vRevealBa1ckground;


    /**
     * Continuous location client, created in initData, restarted by refreshLocation, and destroyed
     * and nulled in onDestroy.
     */
    public AMapLocationClient locationClient;
    /**
     * Set only through showProject; submitSign refuses to send while it is empty or a null
     * literal.
     */
    private String projectId;
    private String projectName;
    /**
     * Collects everything a sign submission needs and carries the status flow: 2 after a button
     * press or a network error, 3 while the save request runs, 4 after success, 5 after the server
     * rejects the sign.
     */
    private AttendanceDetail attendanceDetail;
    /**
     * Scaled photo waiting to be uploaded; when it is non-null and the file exists, submitSign
     * sends hasImage 1, and a successful upload clears it.
     */
    private File photoFile;
    /**
     * Full-size target the camera writes to; onActivityResult reads it and replaces photoFile with
     * a 400x400 scaled copy.
     */
    private File cameraFile;
    /**
     * Created in handleSignStatus only when the animation ends while the save request is still
     * running.
     */
    private MyProgressDialog progressDialog;
    private GeocodeSearch geocodeSearch;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void initData() {
        super.initData();
        locationClient = createLocationClient();
        attendanceDetail = new AttendanceDetail();
        attendanceDetail.setAttendIdentifyNumber(MyUtils.getDeviceId(mActivity));
        attendanceDetail.setPhoneIdentifyNumber(mCurrentUser.getPhoneIdentifyNumber());
        attendanceDetail.setWifiInfo(MyUtils.describeWifi(MyUtils.getWifiInfo(mActivity)));

        // Reverse-geocoding fallback, used when a location fix arrives without an address.
        geocodeSearch = new GeocodeSearch(mActivity);
        geocodeSearch.setOnGeocodeSearchListener(new MySearchListener());
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_new_attendance_detail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setTitleCustom(R.string.sign_everyday);

        // Starts locating at once, so coordinates can arrive before the user presses a sign
        // button.
        refreshLocation();
        RProjectListMain project = CurrentProject.getInstance().getProject();
        // A project already set in CurrentProject is fixed and the picker is disabled; otherwise
        // the first published project is loaded and the user may pick another.
        if (MyStringUtil.isEmptyOrNullLiteral(project.getId())) {
            loadDefaultProject();
            mTvProjectSelect.setEnabled(true);
        } else {
            showProject(project);
            mTvProjectSelect.setEnabled(false);
        }

        mTvProjectSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 comes back through onActivityResult, which shows the returned
                // project.
                BaseVolleyActivity.newInstance(SignDetailFragment.this, TJProjectListActivity.class
                        , TJProjectListFragment.createParams(1, ""), 2);
            }
        });
        mTvSignRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this user's sign records; onActivityResult has no branch for request code
                // 0.
                BaseVolleyActivity.newInstance(SignDetailFragment.this, SignListActivity.class
                        , SignListFragment.buildParams(mCurrentUser.getJobNumber(), 1, ""), 0);
            }
        });
        mTvHintWifi.setText(buildWifiHint());

        // The keep button label follows the alarm state: sign_keep_off while the alarm is set,
        // sign_keep otherwise.
        mBtSignKeep.setText(getKeepButtonText(AlarmReceiver.isAlarmSet(mActivity)));
        mIbPhotoAttendanceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        mIvPictureAttendanceDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is nothing to enlarge until a photo has been taken and scaled.
                if (photoFile == null) return;
                //跳转到另一个activity来展示大图
                Intent intent = new Intent(mActivity, AttendanceDetailBigPhotoActivity.class);
                intent.putExtra("com.velvenor.manageproject.ui.FILE_DIR", photoFile.getAbsolutePath());
                startActivity(intent);
            }
        });
        mBtSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is reset to 2 so that a 4 or 5 left from an earlier sign cannot drive
                // handleSignStatus when this animation ends. The animation starts before
                // submitSign so the two run at the same time.
                attendanceDetail.setSignType("in");
                attendanceDetail.setSignTypeName(getString(R.string.sign_in));
                attendanceDetail.setSignStatus(2);
                showRevealAnimation(v);
                submitSign();
            }
        });
        mBtSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendanceDetail.setSignType("out");
                attendanceDetail.setSignTypeName(getString(R.string.sign_out));
                attendanceDetail.setSignStatus(2);
                showRevealAnimation(v);
                submitSign();
            }
        });
        mBtSignKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning keep on stores a fresh OUT_ID and a timestamp first, because submitSign
                // reads OUT_ID back for the keep request. Turning it off skips the sign and only
                // cancels the alarm.
                if (!AlarmReceiver.isAlarmSet(mActivity)) {
                    attendanceDetail.setSignType("keep");
                    attendanceDetail.setSignTypeName(getString(R.string.sign_keep));
                    attendanceDetail.setSignStatus(2);
                    SharedPreferencesUtil.putString(mActivity, "OUT_ID", UUID.randomUUID().toString());
                    SharedPreferencesUtil.putLong(mActivity, "LAST_AUTO_SIGN_MILLIS", System.currentTimeMillis());
                    showRevealAnimation(v);
                    submitSign();
                }
                // The alarm is toggled in both cases, then the button is relabeled from the new
                // state.
                AlarmReceiver.setAlarmEnabled(mActivity, !AlarmReceiver.isAlarmSet(mActivity));
                mBtSignKeep.setText(getKeepButtonText(AlarmReceiver.isAlarmSet(mActivity)));
            }
        });
        mRefreshLocationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToastResource(R.string.isrefreshingLoaction);
                refreshLocation();
            }
        });
        vRevealBa1ckground.setOnStateChangeListener(new RevealBackgroundView.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                LogUtil.logWarn("state=" + state);
                // State 2 marks the end of the reveal. Setting anim to true lets handleSignStatus
                // open the sign list if the save has already succeeded, or show the progress
                // dialog if the request is still running.
                if (2 == state) {
                    vRevealBa1ckground.resetState();
                    vRevealBa1ckground.setVisibility(View.INVISIBLE);
                    attendanceDetail.setAnim(true);
                    handleSignStatus();
                }
            }
        });
    }

    private void loadDefaultProject() {
        // Fetches published projects and shows the first one. A null or empty result, or any
        // network error, leaves projectId empty, so submitSign will ask the user to choose a
        // project.
        String url = ApiConst.getAbsoluteUrl("/velvenorUI/projectManagement/standard/project/rProjectListMain/getList.ht");
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("roleTypeFlag", "");
        params.put("dataStatus", "publish");
        mActivity.volleyGet(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String result) {
                BaseOriginal<RProjectListMain> originalSign =
                        new Gson().fromJson(result, new TypeToken<BaseOriginal<RProjectListMain>>() {
                        }.getType());
                // no published project available
                if (originalSign == null || originalSign.getRows() == null || originalSign.getRows().isEmpty()) {
                    return;
                }
                showProject(originalSign.getRows().get(0));
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
            }
        });
    }

    private void showRevealAnimation(View v) {
        // Clearing anim stops handleSignStatus from opening the list until this animation
        // finishes. The pressed button's background must be a ColorDrawable for the cast that
        // takes its color, and the reveal starts from the button's center.
        attendanceDetail.setAnim(false);
        vRevealBa1ckground.setRevealColor(((ColorDrawable) v.getBackground()).getColor(), 101);
        vRevealBa1ckground.setVisibility(View.VISIBLE);
        vRevealBa1ckground.startFromLocation(getViewCenter(v));
    }

    private AMapLocationClient createLocationClient() {
        // Builds a high-accuracy client that keeps sending fixes with addresses, refuses mock
        // locations and never reuses cached fixes; all fixes go to MyLocationListener.
        AMapLocationClient locationClient = new AMapLocationClient(MyApplication.getAppContext());
        MyLocationListener locationListener = new MyLocationListener();
        locationClient.setLocationListener(locationListener);
        // 初始化定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        locationOption.setLocationCacheEnable(false);
        locationOption.setOnceLocation(false);

        // 1000 * 60 * 5 = 300000 ms, so fixes come five minutes apart while the client is started.
        locationOption.setInterval(1000 * 60 * 5);

        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        return locationClient;
    }

    @Override
    public void onDestroy() {
        // Stops location updates; nulling the field keeps a second destroy call from touching the
        // released client.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results change nothing, so a canceled camera capture leaves any earlier
        // photoFile pending.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 2) {
            RProjectListMain project = (RProjectListMain) data.getSerializableExtra(TJProjectListFragment.extraItemKey);
            showProject(project);
        }
        // Request code 3 is the camera started in takePhoto. The full image was written to
        // cameraFile through EXTRA_OUTPUT.
        if (requestCode == 3) {
            // A null cameraFile or a file that cannot be decoded is reported as a failed capture
            // and leaves no photo pending.
            photoFile = cameraFile;
            if (photoFile == null) {
                ToastUtil.showToastResource(R.string.getPhotoFailed);
                return;
            }
            Bitmap pictureBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
            if (pictureBitmap == null) {
                ToastUtil.showToastResource(R.string.getPhotoFailed);
                photoFile = null;
                return;
            }
            // Scales to 400x400 and recycles the full bitmap to free its memory. The scaled copy
            // is saved under a new millisecond name, and that copy, not the camera file, becomes
            // the file to upload and preview.
            Bitmap zoomedBitmap = ImageTools.zoomBitmap(pictureBitmap, 400, 400);
            pictureBitmap.recycle();
            photoFile = ImageTools.savePhotoToSDCard(zoomedBitmap, FileUtil.getPhotoDir(), "" + System.currentTimeMillis());
            mIvPictureAttendanceDetail.setImageBitmap(zoomedBitmap);
            mIvPictureAttendanceDetail.setVisibility(View.VISIBLE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void showProject(RProjectListMain project) {
        // A null project changes neither the label nor the stored id and name.
        if (project == null) return;
        mTvProjectSelect.setText(project.getProjectName());
        projectId = project.getId();
        projectName = project.getProjectName();
    }

    private void refreshLocation() {
        // Restarts the client by stopping and starting it, and rebuilds the Wi-Fi hint in between
        // so the hint reflects connectivity at refresh time.
        if (!attendanceDetail.isFirstRefresh()) {
            attendanceDetail.setFirstRefresh(true);
        }
        locationClient.stopLocation();
        mTvHintWifi.setText(buildWifiHint());
        locationClient.startLocation();
    }

    private class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only a successful fix updates the GPS rating. With an address, its parts are joined
            // and stored directly; without one, the coordinates go to the reverse geocoder and
            // MySearchListener stores the result later.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                updateGpsSignal(location.getGpsAccuracyStatus());
                if (!MyStringUtil.isBlank(location.getAddress())) {
                    String province = location.getProvince();//省份
                    String city = location.getCity();//城市
                    String district = location.getDistrict();//城区
                    String street = location.getStreet();//街道信息
                    String name = location.getPoiName();//地名
                    // When province and city trim to the same text, for example "X" and "X ", the
                    // province is dropped so the name appears once in the joined string.
                    if (MyStringUtil.equalsTrimmed(province, city)) province = "";//如果是直辖市,省份就为空
                    String locationStr = MyStringUtil.concatAll(province, city, district, street, name);
                    dismissProgressDialog();
                    saveLocation(location.getLatitude(), location.getLongitude(), locationStr);
                } else {
                    requestAddress(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                }
            } else {
                // A failed fix stores "0.0" as both coordinates and clears the address, so
                // submitSign sends the noLocation text as the location.
                dismissProgressDialog();
                mRefreshLocationTv.setHint(R.string.noLocation);
                attendanceDetail.setLatitude("0.0");
                attendanceDetail.setLongitude("0.0");
                attendanceDetail.setLocation("");
            }
        }
    }

    /**
     * Returns the view center in screen coordinates, shifted up by the bottom inset. Example: a
     * 200x100 button at (100, 1500) with an inset of 120 gives (200, 1430).
     */
    private int[] getViewCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        location[0] += view.getWidth() / 2;
        int bottomInset = getBottomInset();
        location[1] += view.getHeight() / 2 - bottomInset;
        return location;
    }

    /**
     * Screen height minus the visible window frame height; for example 1920 - 1800 = 120 pixels.
     */
    private int getBottomInset() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Rect rect = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return displaymetrics.heightPixels - rect.height();
    }

    private void submitSign() {
        // The parameters are built first, but nothing is sent without a project. The status then
        // stays at the 2 set by the button, so the finishing animation neither shows a dialog nor
        // opens the list.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("latitude", attendanceDetail.getLatitude());
        params.put("longitude", attendanceDetail.getLongitude());
        // A blank address is replaced by the noLocation text, so the server always gets a
        // non-blank location.
        params.put("location", MyStringUtil.isBlank(attendanceDetail.getLocation()) ? getString(R.string.noLocation) : attendanceDetail.getLocation());
        params.put("checkType", attendanceDetail.getSignType());
        params.put("wifiInfo", attendanceDetail.getWifiInfo());
        params.put("ifReplenish", attendanceDetail.getIfReplenish());
        params.put("remark", EmojiFilter.filterEmoji(MyStringUtil.getTrimmedText(mEtRemarkAttendanceDetail)));
        // Only the flag is sent here; uploadPhoto posts the file itself after a successful save.
        params.put("hasImage", (photoFile != null && photoFile.exists()) ? "1" : "0");
        // OUT_ID is read back from preferences, where the keep button wrote a new UUID just before
        // this call; other sign types omit it.
        if (MyStringUtil.equalsTrimmed("keep", attendanceDetail.getSignType())) {//保持联系的时候,outId参数是存在的
            params.put("outId", SharedPreferencesUtil.getString(mActivity, "OUT_ID", ""));
        }
        if (MyStringUtil.isEmptyOrNullLiteral(projectId)) {
            ToastUtil.showToastResource(R.string.hintSelectProjectBeforeSign);
            return;
        }
        params.put("projectId", projectId);
        params.put("projectName", projectName);

        // Status 3 marks the request as in flight; if the animation ends first, handleSignStatus
        // shows the progress dialog.
        attendanceDetail.setSignStatus(3);

        String url = ApiConst.getAbsoluteUrl("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/save_andriod.ht");

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String result) {
                dismissProgressDialog();
                Success success = new Gson().fromJson(result, Success.class);
                // The id is stored before success is checked; uploadPhoto sends it as the record
                // id.
                attendanceDetail.setId(success.getId());
                if (success.getSuccess() != 1) {
                    // A rejected sign sets status 5 through showMessageDialog, so the end of the
                    // animation does nothing further.
                    showMessageDialog(success.getMsg());
                } else {
                    ToastUtil.showToast(success.getMsg());
                    // The photo upload starts first. Status 4 then lets handleSignStatus open the
                    // sign list if the animation has already ended; otherwise the animation end
                    // opens it.
                    uploadPhoto();
                    attendanceDetail.setSignStatus(4);
                    handleSignStatus();
                    mEtRemarkAttendanceDetail.setText("");
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // Status goes back to 2 so the animation end neither shows a dialog nor opens the
                // list.
                attendanceDetail.setSignStatus(2);
                dismissProgressDialog();
                ToastUtil.showToastResource(R.string.failure_operation);
            }
        });
    }

    /**
     * Runs twice per sign, once at the end of the animation and once on a successful save. If the
     * animation ends first with status 3, the dialog shows and the later success call opens the
     * list. If the save succeeds first, anim is still false, so the list opens when the animation
     * ends.
     */
    private void handleSignStatus() {
        if (3 == attendanceDetail.getSignStatus()) {
            progressDialog = MyProgressDialog.newInstence(getString(R.string.loadingSign));
            showDialog(progressDialog, 0);
        }
        if (attendanceDetail.isAnim() && attendanceDetail.getSignStatus() == 4) {
            BaseVolleyActivity.newInstance(this, SignListActivity.class
                    , SignListFragment.buildParams(mCurrentUser.getJobNumber()
                    , 1, ""), 0);
        }
    }

    private void uploadPhoto() {
        // Does nothing without a pending photo. When the network is down, photoFile is kept
        // pending for a later sign.
        LogUtil.logWarn("file=" + photoFile);
        if (photoFile == null) return;
        if (!MyUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showToastResource(R.string.network_error);
            return;
        }
        // The record id from the save response links the photo to the sign; the file is sent as
        // the part named secret_passwords.
        RequestParams params = new RequestParams("id", attendanceDetail.getId());//Id是签到返回
        try {
            params.put("secret_passwords", photoFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.showToastResource(R.string.fileNotFound);
            return;
        }
        DefaultAsyncHttpClient.post("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/savePhoto_andriod.ht", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                ToastUtil.showToastResource(R.string.isUploadingImage);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                LogUtil.logWarn("response=" + new String(responseBody));
                // Clearing photoFile hides the preview and makes the next sign report hasImage 0.
                // On failure photoFile is kept, so the next successful sign uploads it again.
                mIvPictureAttendanceDetail.setVisibility(View.GONE);
                photoFile = null;
                ToastUtil.showToastResource(R.string.fileUploadSuccess);
            }

            @Override
            public void onRetry(int retryNo) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtil.logException("statusecode=" + statusCode + ",文件上传失败", error);
                ToastUtil.showToastResource(R.string.fileUploadFailure);
            }
        });
    }

    private Spanned buildWifiHint() {
        // Starts with hintHtml and adds one hint, checked in order: network error, then Wi-Fi off,
        // then the refresh hint. The result is parsed as HTML.
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.hintHtml));
        if (!MyUtils.isNetworkAvailable(mActivity)) {//没有网络,获取不到地址
            sb.append(getString(R.string.network_error));
        } else if (!MyUtils.isWifiEnabled(mActivity)) {//wifi没有打开,获取不到地址
            sb.append(getString(R.string.hintOpenWifi));
        } else {
            sb.append(getString(R.string.hintRefreshLocation));
        }
        return Html.fromHtml(sb.toString());
    }


    private void takePhoto() {
        // Without mounted external storage, no camera is started and a toast asks the user to
        // check the card.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 直接调用系统的照相机

            cameraFile = new File(FileUtil.getPhotoDir(), System.currentTimeMillis() + ".jpg");//名字应当唯一,因此用时间
            cameraFile.getParentFile().mkdirs();
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera writes the full image to the uri for cameraFile, and onActivityResult
            // handles request 3.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getFileUri(intent, getContext(), cameraFile));
            startActivityForResult(intent, 3);
        } else {
            ToastUtil.showToastResource(R.string.check_sd_card);
        }
    }

    private void dismissProgressDialog() {
        // Exceptions from dismissing are printed and swallowed, so the callers continue with their
        // own work.
        try {
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showMessageDialog(String message) {
        // Status 5 keeps handleSignStatus from showing the progress dialog or opening the list
        // when the animation ends. The OK button only closes the dialog.
        attendanceDetail.setSignStatus(5);
        new AlertDialog.Builder(mActivity)
                .setMessage(message)
                .setTitle("提示")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    private void updateGpsSignal(int statusCode) {
        // The three accuracy levels map to 3, 2 and 0 stars; any other code leaves the previous
        // rating and text.
        switch (statusCode) {
            case AMapLocation.GPS_ACCURACY_GOOD:
                mRatingBar.setRating(3);
                mTvGPS.setText("强");
                break;
            case AMapLocation.GPS_ACCURACY_BAD:
                mRatingBar.setRating(2);
                mTvGPS.setText("弱");
                break;
            case AMapLocation.GPS_ACCURACY_UNKNOWN:
                mRatingBar.setRating(0);
                mTvGPS.setText("无");
                break;
            default:
                break;
        }
    }

    private void saveLocation(double latitude, double longitude, String locationStr) {
        // Coordinates are stored as strings through nonEmptyString, and the label shows the stored
        // address.
        attendanceDetail.setLatitude(MyStringUtil.nonEmptyString(latitude));
        attendanceDetail.setLongitude(MyStringUtil.nonEmptyString(longitude));
        attendanceDetail.setLocation(locationStr);
        mRefreshLocationTv.setText(attendanceDetail.getLocation());
    }

    protected void requestAddress(LatLonPoint point) {
        // The query's point is read back in onRegeocodeSearched as the coordinates to save, so the
        // stored position is the fix that started this lookup.
        RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    private class MySearchListener implements GeocodeSearch.OnGeocodeSearchListener {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            dismissProgressDialog();
            // Only rCode 1000 with a formatted address is saved. Any other result leaves the
            // previous location and only dismisses the dialog.
            if (rCode == 1000) {
                if (result != null && result.getRegeocodeAddress() != null
                        && result.getRegeocodeAddress().getFormatAddress() != null) {
                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                    double latitude = result.getRegeocodeQuery().getPoint().getLatitude();
                    double longitude = result.getRegeocodeQuery().getPoint().getLongitude();
                    String province = regeocodeAddress.getProvince();//省份
                    String city = regeocodeAddress.getCity();//城市名称
                    String district = regeocodeAddress.getDistrict();//区或县或县级市
                    // A missing street number gives an empty street. The place name is the first
                    // area of interest, or empty when there is none.
                    String street = regeocodeAddress.getStreetNumber() == null ? "" : regeocodeAddress.getStreetNumber().getStreet();
                    List<AoiItem> aois = regeocodeAddress.getAois();
                    String name = aois != null && aois.size() > 0 ? aois.get(0).getAoiName() : "";
                    if (MyStringUtil.equalsTrimmed(province, city)) province = "";//如果是直辖市,省份就为空
                    String locationStr = MyStringUtil.concatAll(province, city, district, street, name);
                    saveLocation(latitude, longitude, locationStr);
                }
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult result, int rCode) {
        }
    }

    private String getKeepButtonText(boolean isAlarmSet) {
        return getString(isAlarmSet ? R.string.sign_keep_off : R.string.sign_keep);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_offline, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the offline item is handled here; it opens AttendanceOutlineActivity with the login
        // flag set to true.
        if (item.getItemId() != R.id.menu_item_offline) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(mActivity, AttendanceOutlineActivity.class);
        intent.putExtra("com.velvenor.manageproject.ui.AttendanceOutlineListFragment.EXTRA_IS_LOGIN", true);
        startActivity(intent);
        return true;
    }

}
