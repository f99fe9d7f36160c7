/*
 * Runs the login screen. It restores saved credentials from CurrentUser, lets the user edit them,
 * and posts them only after the "key_private" consent flag has been set through the privacy
 * dialog. The response is parsed into a Login and stored in CurrentUser, and its main-page flag
 * picks the next screen through VolleyPostMainPage. onCreate must run before the view is built,
 * because findViews uses mActivity and the restored mUsername/mPassword. Develop mode adds a test
 * entry and a saved-name picker. Results from the register, retrieve-password and phone-login
 * screens fill the fields back in.
 */
package com.velvenor.manageproject.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.base.SingleFragmentActivity;
import com.velvenor.manageproject.base.TestActivity;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.common.VolleyPostMainPage;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.Login;
import com.velvenor.manageproject.entity.RetrievePasswordParams;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;
import com.velvenor.permission_lib.permission.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LoginFragment extends Fragment {
	/**
	 * Phone login also uses this code, so onActivityResult reads its result with the
	 * RetrievePasswordFragment extra keys.
	 */
	private static final int REQUEST_RETRIEVE_PASSWORD = 1;
	private static final int REQUEST_REGISTER = 2;

	private EditText mETUserName;
	private ImageView mIvClearUserName;
	private ImageView mIvClearPassword;
	private ImageView mIvVisiblePassword;
	private ImageView mIvIcon;
	private EditText mETPassword;
	private AppCompatCheckBox mCBRemeberMe;
	private LinearLayout mLLContent;
	private CurrentUser mUser;
	/**
	 * These hold the saved credentials until a login attempt. After that they hold the trimmed
	 * input, which volleyPostLogin sends and handleResponse saves.
	 */
	private String mUsername;
	private String mPassword;
	private View mView;
	private SingleFragmentActivity mActivity;
	private ProgressDialog progressDialog;


	/**
	 * The dialog is built on first use in showPriDialog and reused afterwards.
	 */
	private AlertDialog mAlertDialog;
	/**
	 * This is a CheckBox that mirrors the "key_private" preference. Only the dialog's agree button
	 * sets it to checked.
	 */
	private CheckBox mTvPrivacy;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		mUser = CurrentUser.newInstance(getActivity());
		mUsername = mUser.getName();
		mPassword = mUser.getPassword();
		// The cast throws ClassCastException if the host is not a SingleFragmentActivity;
		// volleyPostLogin needs its volleyPost.
		mActivity = (SingleFragmentActivity) getActivity();

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		//默认的登陆界面
		int resId = R.layout.activity_first_newlogin_gongdi;

		// Both layouts must contain every id that findViews looks up.
		if (MyUtils.isTj2Flavor()) {
			//通用的登录界面
			resId = R.layout.activity_first_newlogin_tj2;
		}

		mView = inflater.inflate(resId, container, false);
		findViews(mView);
		return mView;
	}

	private void findViews(View view) {
		mETUserName = (EditText) view.findViewById(R.id.username);
		mIvClearUserName = (ImageView) view.findViewById(R.id.iv_clearUserName);
		mIvClearPassword = (ImageView) view.findViewById(R.id.iv_clearPassword);
		mIvVisiblePassword = (ImageView) view.findViewById(R.id.iv_visiblePassword);
		mIvIcon = (ImageView) view.findViewById(R.id.iv_icon);
		mETPassword = (EditText) view.findViewById(R.id.password);

		mCBRemeberMe = (AppCompatCheckBox) view.findViewById(R.id.rememberMe);
		ScrollView rootView = (ScrollView) view.findViewById(R.id.sv_root);
		mLLContent = (LinearLayout) view.findViewById(R.id.ll_content);
		//根布局，底部
		LinearLayout ll_root = (LinearLayout) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.ll_root);
		RelativeLayout rl_foot = (RelativeLayout) view.findViewById(com.velvenor.gxjobslearningsystem.R.id.rl_foot);


		mTvPrivacy = view.findViewById(R.id.tv_privacy);
		if (mTvPrivacy != null) {
			//默认不勾选
			mTvPrivacy.setChecked(SharedPreferencesUtil.getBoolean(mActivity, "key_private", false));
		}
		// The clear icons start hidden. The text watchers below show them whenever their field is
		// non-empty.
		mIvClearUserName.setVisibility(View.GONE);
		mIvClearPassword.setVisibility(View.GONE);

		mIvClearUserName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mETUserName.setText("");
			}
		});

		mIvClearPassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mETPassword.setText("");
			}
		});

		mIvVisiblePassword.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the input type between the two values. The icon is chosen from
				// the resulting type, so icon and field stay in step. Any starting type other than
				// 0x90 becomes 0x90 on the first tap.
				mETPassword.setInputType(mETPassword.getInputType() == 0x90 ? 0x81 : 0x90);
				mIvVisiblePassword.setImageResource(mETPassword.getInputType() == 0x90 ? R.drawable.pass_gone : R.drawable.pass_visuable);
			}
		});

		mETUserName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				mIvClearUserName.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
			}
		});

		mETPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				mIvClearPassword.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
			}
		});
		//密码输入框可以完成登录
		mETPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME done action starts login. Other actions return false and keep their
				// default handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					privacyLogin();
					return true;
				}
				return false;
			}
		});

		// A tap always unchecks the box and clears the flag, even if it was checked. Consent can
		// only be set again through the dialog's agree button.
		mTvPrivacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//先取消勾选
				mTvPrivacy.setChecked(false);
				//记录协议未勾选
				SharedPreferencesUtil.putBoolean(mActivity, "key_private", false);
				//显示隐私协议提示框
				showPriDialog();
			}
		});

		// The watchers are already registered when these are set, so a restored non-empty value
		// shows its clear icon.
		mETUserName.setText(mUsername);
		mETPassword.setText(mPassword);

		rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
									   int oldLeft, int oldTop, int oldRight, int oldBottom) {

				// A bottom change larger than a tenth of the screen height counts as the keyboard
				// opening or closing. For example, with a 1920 px screen the threshold is 192. If
				// the bottom goes from 1800 to 1000 and the content's bottom is 1300, the content
				// slides up by 300 and the icon shrinks.
				int distance = MyUtils.getScreenHeight(mActivity) / 10;
				// Zero values occur before the first real layout, and these changes are ignored.
				if (distance == 0 || oldBottom == 0 || bottom == 0) {
					return;
				}
				if (oldBottom == bottom) {
					return;
				} else if (oldBottom - bottom > distance) {

					int destDis = mLLContent.getBottom() - bottom;
					// If the content already ends above the new bottom, nothing needs to move.
					if (destDis < 0) {
						return;
					}

					ObjectAnimator animator = ObjectAnimator.ofFloat(mLLContent, "translationY", 0F, -destDis);
					animator.setDuration(300);
					animator.setInterpolator(new LinearInterpolator());
					animator.start();
					MyUtils.zoomOut(mIvIcon, 0.6F);
				} else if (bottom - oldBottom > distance) {
					// The animation starts from the current translation, so a partly shifted
					// layout also returns to zero.
					ObjectAnimator animator = ObjectAnimator.ofFloat(mLLContent, "translationY",
							mLLContent.getTranslationY(), 0F);
					animator.setDuration(300);
					animator.setInterpolator(new LinearInterpolator());
					animator.start();
					MyUtils.zoomIn(mIvIcon, 0.6F);
				}
			}
		});
		// Both depend on develop mode. doLogin calls them again after the "#.dev" toggle so the
		// screen follows the new mode.
		ifShowDevOption(view);
		ifSelectNames(view);

		((TextView) view.findViewById(R.id.tv_outlineSign_settingFragment))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getActivity(), AttendanceOutlineActivity.class);
						startActivity(intent);
					}
				});

		view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				privacyLogin();
			}
		});

		TextView tvPhoneLogin = view.findViewById(R.id.tv_phoneLogin);
		tvPhoneLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PhoneLoginActivity.newInstance(LoginFragment.this,
						PhoneLoginActivity.class, new BaseParams(),
						REQUEST_RETRIEVE_PASSWORD);
			}
		});
		view.findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RegisterDetailActivity.newInstance(LoginFragment.this,
						RegisterDetailActivity.class, new BaseParams(), REQUEST_REGISTER);
			}
		});
		view.findViewById(R.id.tv_retrievePassword).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RetrievePasswordParams params = new RetrievePasswordParams();
				// The retrieve screen gets the trimmed username as its account.
				params.setAccout(mETUserName.getText().toString().trim());
				RetrievePasswordActivity.newInstance(LoginFragment.this,
						RetrievePasswordActivity.class, params, REQUEST_RETRIEVE_PASSWORD);
			}
		});


		// volleyPostLogin reuses this dialog. Because it is cancellable, its showing state tells
		// the response callbacks whether the user still wants the result.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loadingLogin));
		progressDialog.setCancelable(true);
	}

	private void ifShowDevOption(View view) {
		TextView tvDevOption = (TextView) view.findViewById(R.id.tv_devOption);
		// When develop mode is off, the entry is hidden and keeps any listener set earlier. It
		// cannot be reached while hidden.
		if (MyUtils.isDevelopMode(mActivity)) {
			tvDevOption.setVisibility(View.VISIBLE);
			tvDevOption.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(mActivity, TestActivity.class));
				}
			});
		} else {
			tvDevOption.setVisibility(View.GONE);
		}
	}

	@Permission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
			Manifest.permission.READ_SMS, Manifest.permission.RECORD_AUDIO},
			requestCode = {100, 101, 102, 105, 103, 104, 106, 107},
			deniedDebug = {1000, 1010, 1020, 1050, 1030, 1040, 1060, 1070})
	private void privacyLogin() {
		// Login proceeds only if consent was recorded; otherwise the user sees the consent dialog
		// instead.
		if (SharedPreferencesUtil.getBoolean(mActivity, "key_private", false)) {
			doLogin();
		} else {
			showPriDialog();
		}
	}

	private void showPriDialog() {
		// The spans, view and dialog are built only once. Later calls just show the existing
		// dialog again if it is not already showing.
		if (mAlertDialog == null) {

			SpannableStringBuilder priBuffer = new SpannableStringBuilder();
			String priStr = getResources().getString(R.string.learn_str_private);
			priBuffer.append(priStr);
			ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#1A9BFC"));
			ClickableSpan click = new ClickableSpan() {
				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setColor(ds.linkColor);
					ds.setUnderlineText(false);
				}

				@Override
				public void onClick(View widget) {
					startActivity(new Intent(mActivity, PrivateDetailActivity.class));
				}
			};
			// The link covers the first 《 through the first 》 inclusive. For example, in "Read
			// 《Terms》" the start is 5 and the end is 11+1=12. If the text has no such pair, no
			// link is added.
			if (priStr.contains("《") && priStr.contains("》")) {
				int startIndex = priStr.indexOf("《");
				int endIndex = priStr.indexOf("》") + 1;
				priBuffer.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				priBuffer.setSpan(click, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			View view = LayoutInflater.from(mActivity).inflate(R.layout.learn_dialog_private, null);
			TextView tvContent = view.findViewById(R.id.tv_content);
			// LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent
			// highlight hides the tap background.
			tvContent.setMovementMethod(LinkMovementMethod.getInstance());
			tvContent.setLinkTextColor(Color.parseColor("#1A9BFC"));
			tvContent.setHighlightColor(Color.TRANSPARENT);
			tvContent.setText(priBuffer);

			// Agreeing records consent and checks the box, but does not log in; the user must tap
			// login again. "暂不使用" only closes the dialog and leaves the flag false.
			mAlertDialog = new AlertDialog.Builder(mActivity)
					.setCancelable(false)//防止返回键关闭 dialog
					.setView(view)
					.setPositiveButton("同意", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							//记录协议已勾选
							SharedPreferencesUtil.putBoolean(mActivity, "key_private", true);
							//勾选checkbox
							mTvPrivacy.setChecked(true);
						}
					}).setNegativeButton("暂不使用", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create();
		}
		if (!mAlertDialog.isShowing()) {
			mAlertDialog.show();
		}
	}

	private void doLogin() {
		// Trimming means input made only of spaces counts as empty and stops the login here.
		mUsername = mETUserName.getText().toString().trim();
		mPassword = mETPassword.getText().toString().trim();
		if (TextUtils.isEmpty(mUsername)) {
			Toast.makeText(getActivity(), R.string.emptyName, Toast.LENGTH_SHORT).show();
			mETUserName.setFocusable(true);
			return;
		}
		// This username toggles develop mode and refreshes the dev UI. The login still goes on
		// with that name if a password was entered.
		if (mUsername.equalsIgnoreCase("#.dev")) {
			MyUtils.setDevelopMode(mActivity, !MyUtils.isDevelopMode(mActivity));
			ifSelectNames(mView);
			ifShowDevOption(mView);
		}
		if (TextUtils.isEmpty(mPassword)) {
			Toast.makeText(getActivity(), R.string.emptyPassword, Toast.LENGTH_SHORT).show();
			mETPassword.setFocusable(true);
			return;
		}
		volleyPostLogin();
	}

	private void volleyPostLogin() {
		// Cookies are cleared first so the login request carries no earlier session. The new
		// cookie is saved to the preferences after a response.
		RequestManager.ClearCookie();

		final String url = ApiConst.getAbsoluteUrl("/mobileLogin.ht");

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("username", mUsername);
		params.put("password", mPassword);

		// The network check comes before the dialog is shown, so offline users only see a toast.
		if (!MyUtils.isNetworkAvailable(getActivity())) {
			ToastUtil.showToastResource(R.string.network_error);
			return;
		}
		progressDialog.show();

		mActivity.volleyPost(url, params, new VolleyResponse() {
			@Override
			public void onVolleyResponse(final String str) {
				// A dialog that is no longer showing means the user cancelled, so the late
				// response is dropped.
				if (!progressDialog.isShowing()) {
					return;
				}
				progressDialog.dismiss();
				// The cookie is stored before parsing, so it is saved even when the server reports
				// a failed login.
				SharedPreferencesUtil.putString(getActivity(), "cookie", RequestManager.getCookie());
				handleResponse(str);
			}

			@Override
			public void onVolleyError(VolleyError error) {
				if (!progressDialog.isShowing()) {
					return;
				}
				progressDialog.dismiss();
			}
		});
	}

	protected static final String TAG = LoginFragment.class.getSimpleName();


	private void handleResponse(String response) {
		LogUtil.logWarnWithTag(TAG, "response=" + response);
		MyUtils.dismissProgress();
		Login login;
		try {
			// An empty response makes Gson return null, and the method then returns silently.
			// Malformed JSON throws and falls to the failure toast below.
			login = new Gson().fromJson(response, Login.class);
			if (login == null) {
				return;
			}
			// A null success value is treated as failure and shows the server's message.
			if (login.isSuccess() != null && login.isSuccess()) {
				Toast.makeText(getActivity(), R.string.login_success,
						Toast.LENGTH_SHORT).show();
				// Remember-me only decides whether the name and password are stored. Without it,
				// blanks are stored, so the next onCreate restores empty fields. Both branches
				// save the same profile values.
				if (mCBRemeberMe.isChecked()) {
					mUser.update(mUsername, mPassword, login.getUserName(), "" + login.getUserId(),
							login.getMemberCode(), login.getJobNo(), login.getPicture(),
							login.getPhoneIdentifyNumber(), login.getDeptCode(),
							login.getPushClientId(), login.getDeptName(),
							login.getKeypositionName(), login.getEmail(),
							login.getMemberName(), login.getMobile(),
							login.getManageOrgCode(), login.getManageOrgName(),
							login.isPhotoControl(), login.isMonitorControl(),
							login.getWisdomZGTZD(), true,
							login.getForeignPersonnel(), login.getStationNav(), login.getForeignDataRange(),
							login.getForeignAddressBook(), login.getMemberGroupTree());
				} else {
					mUser.update("", "", login.getUserName(), "" + login.getUserId(),
							login.getMemberCode(), login.getJobNo(), login.getPicture(),
							login.getPhoneIdentifyNumber(), login.getDeptCode(),
							login.getPushClientId(), login.getDeptName(),
							login.getKeypositionName(), login.getEmail(),
							login.getMemberName(), login.getMobile(),
							login.getManageOrgCode(), login.getManageOrgName(),
							login.isPhotoControl(), login.isMonitorControl(),
							login.getWisdomZGTZD(), true,
							login.getForeignPersonnel(), login.getStationNav(), login.getForeignDataRange(),
							login.getForeignAddressBook(), login.getMemberGroupTree());
				}
				// In develop mode the server path and the name-to-password pair are saved;
				// ifSelectNames later loads these through loadNameMap for its picker.
				if (MyUtils.isDevelopMode(mActivity)) {
					MyUtils.savePath(ApiConst.sUrlMain);
					MyUtils.saveNameMapping(mUsername, mPassword);
				}

				// The flag is stored for later use and also picks which main screen to open now.
				SharedPreferencesUtil.putString(mActivity, "KEY_MAINPAGE_FLAG", login.getMainpageFlag());
				new VolleyPostMainPage(this, mActivity).turnToMainDiff(login.getMainpageFlag());
			} else {
				Toast.makeText(getActivity(), login.getMsg(),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			LogUtil.logErrorWithException(TAG, "errorMsg", e);
			Toast.makeText(getActivity(), R.string.login_failure,
					Toast.LENGTH_SHORT).show();
		}
	}

	private void ifSelectNames(View view) {
		ImageView ivName = (ImageView) view.findViewById(R.id.iv_name);
		// Outside develop mode the listener is removed, so switching the mode off also disables
		// the picker.
		if (MyUtils.isDevelopMode(mActivity)) {
			ivName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LinkedHashMap<String, String> names = MyUtils.loadNameMap();
					showDialogNames(names);
				}
			});
		} else {
			ivName.setOnClickListener(null);
		}
	}

	private void showDialogNames(final LinkedHashMap<String, String> names) {
		// A null or empty map shows no dialog.
		if (names == null || names.size() == 0) {
			return;
		}
		ArrayList<String> arrayList = new ArrayList<>(names.keySet());
		// Names are sorted in case-sensitive String order. For example, "bob", "Alice" and "alice"
		// become "Alice", "alice", "bob".
		Collections.sort(arrayList, new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return compareNames(o1, o2);
			}

			public int compareNames(String o1, String o2) {
				return o1.compareTo(o2);
			}
		});

		AlertDialog.Builder builderSingle = new AlertDialog.Builder(mActivity);
		builderSingle.setTitle("Select One Name:");
		final ArrayAdapter<String> arrayAdapter =
				new ArrayAdapter<String>(mActivity, android.R.layout.select_dialog_singlechoice);
		arrayAdapter.addAll(arrayList);
		builderSingle.setNegativeButton(
				"cancel", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

		builderSingle.setAdapter(
				arrayAdapter, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Choosing a name fills both fields from the map, but does not log in.
						String strName = arrayAdapter.getItem(which);
						mETUserName.setText(strName);
						mETPassword.setText(names.get(strName));
					}
				});
		builderSingle.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored. Only an OK result with data fills in the
		// fields.
		if (resultCode != Activity.RESULT_OK) return;
		if (requestCode == REQUEST_REGISTER && data != null) {
			String userName = data.getStringExtra(RegisterFragment.EXTRA_USERNAME);
			String password = data.getStringExtra(RegisterFragment.EXTRA_PASSWORD);

			mETUserName.setText(userName);
			mETPassword.setText(password);
		}

		// This also handles the phone-login screen, because it was started with the same request
		// code.
		if (requestCode == REQUEST_RETRIEVE_PASSWORD && data != null) {
			String userName = data.getStringExtra(RetrievePasswordFragment.EXTRA_USERNAME);
			String password = data.getStringExtra(RetrievePasswordFragment.EXTRA_PASSWORD);
			mETUserName.setText(userName);
			mETPassword.setText(password);
		}
	}
}
