/*
 * Shows one level of guide menus as a grid, using the parent menu passed in the fragment arguments
 * for the title and for the parentid sent to the server. The returned rows replace the grid's
 * list. A tap stores the item's role type flag in two places, turns its alias into an integer
 * function id and starts that function through ConfigUtil. For id 125 it instead fetches a token
 * and opens a WebSocket session, with progress dialogs for each stage. The loading and error views
 * share one FrameLayout, the error view's button repeats the menu request, and every onStart posts
 * a prompt-message request that refreshes the grid when it finishes.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.adapter.GridSecondViewAdapter;
import com.velvenor.gxjobslearningsystem.base.BaseFragment;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.base.MyGridView;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.HintResponse;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.GuideMenu;
import com.velvenor.gxjobslearningsystem.entity.GuideMenuNewOriginal;
import com.velvenor.gxjobslearningsystem.entity.ToKen;
import com.velvenor.gxjobslearningsystem.entity.WebSoketManger;
import com.velvenor.gxjobslearningsystem.utils.ConfigUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ParamsNotEmpty;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class GuideSecondFragment extends BaseFragment {
    /**
     * Bundle key that newInstance writes the parent menu under and onCreate reads it back from.
     * GuideSecondListActivity reads its intent extra with the same key, so launching code must use
     * it too.
     */
    public static String extraValueKey = GuideSecondListActivity.class.getSimpleName() + "EXTRA_VALUE";

    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Parent menu from the arguments. Its resource name is the title and its resource id is the
     * parentid in loadMenus, which reads it with no null check.
     */
    private GuideMenu menu;
    /**
     * Created once in onCreate and refilled in place, so the click handler's positions index the
     * same rows the adapter shows.
     */
    private ArrayList<GuideMenu> menus;
    private GridSecondViewAdapter adapter;
    private View emptyView;
    /**
     * Dialog for the current connection stage. It is replaced by a new instance when the stage
     * changes, and while one is showing, further connection attempts are ignored.
     */
    private MyProgressDialog progressDialog;
    /**
     * Set only after a token response parses to a non-null object in connectWebSocket.
     */
    private WebSoketManger webSocketManager;

    /**
     * Bound to the looper of the thread that constructs the fragment. The disconnect and failure
     * callbacks post their toasts through it instead of showing them from inside the callback.
     */
    private Handler handler = new Handler();

    /**
     * Stores the menu as a Serializable argument, so it travels in the arguments bundle that
     * Android keeps when it re-creates the fragment.
     */
    public static GuideSecondFragment newInstance(GuideMenu item) {
        Bundle args = new Bundle();
        args.putSerializable(extraValueKey, item);
        GuideSecondFragment fragment = new GuideSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        // The prompt request goes out on every start, before the base onStart. Its finish callback
        // only touches an adapter that already exists, so it does nothing before the first menu
        // load.
        loadPromptMessage();
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack(true);
        // getArguments() must be set, as newInstance does. With no arguments this throws, and a
        // null menu only gives a null title here but fails later in loadMenus.
        menu = (GuideMenu) getArguments().getSerializable(extraValueKey);
        setTitleCustom(menu != null ? menu.getResName() : null);
        menus = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.learn_fragment_guide_second, container, false);
        ButterKnife.bind(this, v);
        // The error view is inflated without a parent and added to the FrameLayout by hand so it
        // can sit over the grid. It and the loading view both start hidden until loadMenus chooses
        // which to show.
        emptyView = View.inflate(getActivity(), R.layout.learn_view_error, null);
        Button button =  (Button) emptyView.findViewById(R.id.btn_empty);
        flLayout.addView(emptyView);
        llLoading.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes menus directly because the adapter is built over this same
                // list.
                GuideMenu guideMenu = menus.get(position);
                String roleTypeFlag = guideMenu.getRoleTypeFlag();
                // The role flag is written to the static holder and to the current user before any
                // function starts.
                BaseVolleyActivity.setRoleTypeFlag(roleTypeFlag);
                mCurrentUser.setRoleTypeFlag(roleTypeFlag);
                // A non-numeric or missing alias becomes 0 and goes through the same lookup. When
                // getFunction returns null, only a not-available toast is shown.
                int i = MyStringUtil.toIntOrDefault(guideMenu.getAlias(), 0);
                String replaceIds = guideMenu.getReplaceIds();
                if (ConfigUtil.getFunction(mActivity, i) != null) {

                    if (125 == i) {
                        // this function needs a WebSocket login first
                        connectWebSocket();
                    } else {
                        // Every other known id starts at once and receives the item's replace ids.
                        ConfigUtil.startFunction(mActivity, i, replaceIds);
                    }
                } else {
                    ToastUtil.showToastResId(R.string.learn_wait_apps);
                }
            }
        });
        // The first load runs as soon as the view is built; the retry button below repeats the
        // same request.
        loadMenus();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMenus();
            }
        });
        return v;
    }

    private void connectWebSocket() {
        // Without a network it only shows a toast and never opens a dialog.
        if (!MyUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showToastResId(R.string.learn_network_error);
            return;
        }
        // Ignores repeated taps while the previous dialog is still on screen.
        if (progressDialog != null && progressDialog.getDialog() != null && progressDialog.getDialog().isShowing()) {
            return;
        }
        progressDialog = MyProgressDialog.newInstance("正在连接服务器...");
        showDialog(progressDialog);

        // The token request sends an empty parameter map, and the body is parsed into ToKen, whose
        // token opens the WebSocket manager.
        String url = ApiConst.buildUrl("/platform/system/JWTAuthCenter/getToken.ht");
        HashMap<String, String> params = new HashMap<>();
        mActivity.volleyPost(url, params, new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                ToKen toKen = new Gson().fromJson(response, ToKen.class);

                // A null parse result, for example from an empty body, closes the dialog and shows
                // a retry toast instead of connecting.
                if (toKen != null) {
                    webSocketManager = WebSoketManger.newInstance(getActivity(), toKen.getToken(), true);
                    // Init swaps the connecting dialog for a login dialog, and success closes it.
                    // Disconnect or failure also close it and post a retry toast.
                    webSocketManager.setCallback(new WebSoketManger.Callback() {
                        @Override
                        public void onWebSocketInited() {
                            progressDialog.dismiss();
                            // Reassigning the field means the later dismiss calls close this login
                            // dialog, not the first one.
                            progressDialog = MyProgressDialog.newInstance("登录中...");
                            showDialog(progressDialog);
                        }

                        @Override
                        public void onWebSocketOff() {
                            progressDialog.dismiss();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast("与服务器断开连接,点击重试");
                                }
                            });

                        }

                        @Override
                        public void onWebSocketFaild() {
                            progressDialog.dismiss();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast("登录失败,点击重试");
                                }
                            });

                        }

                        @Override
                        public void onWebSocketSuccess() {
                            progressDialog.dismiss();
                        }
                    });
                } else {
                    progressDialog.dismiss();
                    ToastUtil.showToast("登录失败,点击重试");
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                // On a request error the dialog closes without any message.
                progressDialog.dismiss();
            }
        });
    }

    private void loadMenus() {
        String url = ApiConst.buildUrl("/platform/mobile/mobileUserInfo/getSecondElements.ht");
        // Before the request, only connectivity decides visibility: online shows the loading view,
        // offline shows the error view at once. The request is still sent either way, and its
        // callbacks set the final state.
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("parentid", menu.getResId());
        if (MyUtils.isNetworkAvailable(getActivity())) {
            llLoading.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            llLoading.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }

        mActivity.volleyPost(url, params.getParams(), new VolleyResponse() {
            @Override
            public void onVolleyResponse(String response) throws JSONException {
                llLoading.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                // There are three outcomes: a null parse opens LoginActivity, a result of "0"
                // shows the server message, and anything else replaces the rows. getResult() must
                // be non-null here, or equals throws.
                GuideMenuNewOriginal originalList = new Gson().fromJson(response, GuideMenuNewOriginal.class);
                if (originalList == null) {
                    ToastUtil.showToast("解析数据为空，重新登录！");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else if (originalList.getResult().equals("0")) {
                    ToastUtil.showToast(originalList.getMessage());
                } else {
                    ArrayList<GuideMenu> rows = originalList.getRows();
                    // Clearing and refilling the same list keeps the click indexes aligned. rows
                    // must be non-null, because addAll throws on null. A fresh adapter is set on
                    // each successful load.
                    menus.clear();
                    menus.addAll(rows);
                    adapter = new GridSecondViewAdapter(getActivity(), menus);
                    gv.setAdapter(adapter);
                }

            }

            @Override
            public void onVolleyError(VolleyError error) {
                // Any request error leaves the error view showing, so its button can retry.
                llLoading.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadPromptMessage() {
        // The request has no parameters and its reply goes to HintResponse. onFinish only redraws
        // an adapter that already exists.
        String url = ApiConst.buildUrl("/velvenorUI/DigitalTrainPlatform/standard/knowledgeManage/rDocKnowledgeMain/mobilePromptMessage.ht");
        HashMap<String, String> params = new HashMap<>();
        mActivity.volleyPost(url, params, new HintResponse(mActivity, new HintResponse.CallBack() {
            @Override
            public void onFinish() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }
}
