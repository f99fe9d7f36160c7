/*
 * A progress dialog that logs in to the video platform through VMSNetSDK with the NVR record's
 * address and account, then searches the resource tree for the camera whose sysCode matches the
 * record's camera uuid and opens MonitorDetailActivity for it. SDK callbacks do no UI work
 * themselves; they send a code to messageHandler: 1 for login failure, 2 for login success, 3 for
 * load failure and 4 when a node has been chosen. The handler either descends into the chosen node
 * or checks the camera and opens it. selectedNode and pendingNodes carry the search from one
 * callback to the next. Every end of the process runs through showMessage, which closes the
 * dialog.
 */
package com.velvenor.manageproject.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hikvision.sdk.VMSNetSDK;
import com.hikvision.sdk.net.bean.LoginData;
import com.hikvision.sdk.net.bean.RootCtrlCenter;
import com.hikvision.sdk.net.bean.SubResourceNodeBean;
import com.hikvision.sdk.net.bean.SubResourceParam;
import com.hikvision.sdk.net.business.OnVMSNetSDKBusiness;
import com.velvenor.manageproject.base.BaseDialogFragment;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.entity.MonitorCenterParams;
import com.velvenor.manageproject.entity.RNvrIfo;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;
import com.velvenor.manageproject.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;

public class MonitorInitDialogFragment extends BaseDialogFragment
{
    /**
     * Created in onCreateDialog and dismissed by showMessage on every success or failure path.
     */
    private AlertDialog progressDialog;

    /**
     * Status line inside the dialog; it changes from the login text to the resource-list text once
     * login succeeds.
     */
    private TextView messageView;

    /**
     * Record that supplies the login address and account and the camera uuid searched for.
     */
    private RNvrIfo nvrInfo;
    /**
     * Holds either the next group node to expand or the matched camera; the handler tells them
     * apart by node type.
     */
    private SubResourceNodeBean selectedNode;
    /**
     * FIFO queue of group nodes still to be expanded. Because nodes are added at the tail and
     * taken from the head, the tree is searched level by level.
     */
    private final LinkedList<SubResourceNodeBean> pendingNodes = new LinkedList<SubResourceNodeBean>();


    /**
     * Wraps the NVR record so it reaches initData through mBaseParams.getItem().
     */
    public static MonitorCenterParams buildParams(RNvrIfo item)
    {
        MonitorCenterParams monitorCenterParams = new MonitorCenterParams();
        monitorCenterParams.setItem(item);
        return monitorCenterParams;
    }

    @Override
    public void initData()
    {
        super.initData();
        // Any item that is not an RNvrIfo is replaced by a blank record, so login always receives
        // a non-null argument.
        if (mBaseParams.getItem() instanceof RNvrIfo)
        {
            nvrInfo = (RNvrIfo) mBaseParams.getItem();
        } else
        {
            nvrInfo = new RNvrIfo();
        }
        login(nvrInfo);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The dialog returned here is the one later dismissed in showMessage.
        progressDialog = new AlertDialog.Builder(getActivity()).create();
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.my_progress_dialog, null);
        // The id comes from the uCrop library's R class; if my_progress_dialog has no view under
        // it, findViewById returns null and the next line throws.
        messageView = (TextView) view.findViewById(com.yalantis.ucrop.R.id.message);
        messageView.setText("正在登陆");
        progressDialog.setView(view);
        // Touching outside does not close the dialog; it stays until the search ends.
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }


    private void login(RNvrIfo cameraIfo)
    {
        // Nothing is shown and the dialog stays open if no record is given.
        if (cameraIfo == null)
        {
            return;
        }
        String macStr = MyUtils.getMacAddress(mActivity);
        // The camera's own server and account; a camera without a server address uses the
        // setting "URL_VMS", whose default is the fixed address.
        String ipStr = MyStringUtil.defaultIfEmpty(cameraIfo.getNvrIp(),
                SharedPreferencesUtil.getString(mActivity, "URL_VMS", "203.0.113.10"));
        String userStr = cameraIfo.getNvrAccount();
        String pwdStr = cameraIfo.getNvrPass();
        // If any value is empty, the dialog closes with a toast and no login is attempted.
        if (!MyStringUtil.isEmptyOrNullLiteral(ipStr) && !MyStringUtil.isEmptyOrNullLiteral(
                userStr) && !MyStringUtil.isEmptyOrNullLiteral(pwdStr) && !MyStringUtil.isEmptyOrNullLiteral(
                macStr))
        {
            // The scheme is added here, so the stored address must be a host without one.
            VMSNetSDK.getInstance().Login("https://" + ipStr, userStr, pwdStr, macStr, new OnVMSNetSDKBusiness()
            {
                @Override
                public void onFailure()
                {
                    Message message = new Message();
                    message.what = 1;
                    messageHandler.sendMessage(message);
                }

                @Override
                public void onSuccess(Object object)
                {
                    // Only a LoginData result moves on; any other success object posts nothing and
                    // leaves the dialog showing.
                    if (object instanceof LoginData)
                    {
                        Message message = new Message();
                        message.what = 2;
                        messageHandler.sendMessage(message);
                    }
                }
            });
        } else
        {
            // Posted, as the SDK's answers are: login runs in onCreate, before the dialog exists.
            messageHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    showMessage("参数不能为空");
                }
            });
        }
    }

    /**
     * Login's success message leads here. The root centre's type and id seed the first level of
     * the search.
     */
    public void loadRootCenter()
    {
        VMSNetSDK.getInstance().getRootCtrlCenterInfo(1, 1, 999, new OnVMSNetSDKBusiness()
        {
            @Override
            public void onFailure()
            {
                messageHandler.sendEmptyMessage(3);
            }

            @Override
            public void onSuccess(Object object)
            {
                super.onSuccess(object);
                if (object instanceof RootCtrlCenter)
                {
                    RootCtrlCenter rootCtrlCenter = (RootCtrlCenter) object;
                    // The root node type arrives as a string and is parsed; a non-numeric value
                    // throws inside this callback.
                    int type = Integer.parseInt(rootCtrlCenter.getNodeType());
                    int id = rootCtrlCenter.getId();
                    loadSubResources(type, id);
                }
            }
        });
    }


    /**
     * The handler is bound to the looper of the thread that creates the fragment, so everything
     * below, including dialog and toast calls, runs there and never on the SDK's callback threads.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    showMessage("登陆失败!");
                    break;
                case 2:
                    // messageView is set in onCreateDialog; this step relies on the dialog having
                    // been created by the time the login answer arrives.
                    messageView.setText("获取资源列表");
                    loadRootCenter();
                    break;
                case 3:
                    showMessage("加载失败!");
                    break;
                case 4:
                    // The handler returns here before super.handleMessage, unlike the other cases.
                    if (selectedNode == null)
                    {
                        showMessage("获取资源失败");
                        return;
                    }
                    int nodeType;
                    int id;
                    // Type 3 marks a camera. Search code sends 4 with a camera only after a uuid
                    // match, because pendingNodes holds only non-camera nodes.
                    if (3 != selectedNode.getNodeType())
                    {
                        nodeType = selectedNode.getNodeType();
                        id = selectedNode.getId();
                        loadSubResources(nodeType, id);
                    } else
                    {
                        SubResourceNodeBean item = selectedNode;
                        // The matched camera is opened only if it is online (value 1) and the SDK
                        // grants live-view permission for it; otherwise a toast explains why.
                        if (item.getIsOnline() != 1)
                        {
                            showMessage("设备未在线!");
                        } else if (!VMSNetSDK.getInstance().checkLivePermission(item))
                        {
                            showMessage("没有权限!");
                        } else
                        {
                            openDetail(item);
                        }
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Loads one level of children and picks the next step. Example: the root returns group A,
     * group B and camera X with another uuid. A and B are queued, A is polled and sent as 4, and
     * A's children are loaded next. Any groups under A join the queue after B, so B is expanded
     * before them.
     */
    private void loadSubResources(int nodeType, int id)
    {
        VMSNetSDK.getInstance()
                .getSubResourceList(1, 999, 1, nodeType, String.valueOf(id), new OnVMSNetSDKBusiness()
                {
                    @Override
                    public void onFailure()
                    {
                        super.onFailure();
                        messageHandler.sendEmptyMessage(3);
                    }

                    @Override
                    public void onSuccess(Object object)
                    {
                        super.onSuccess(object);
                        if (object instanceof SubResourceParam)
                        {
                            SubResourceParam param = (SubResourceParam) object;
                            List<SubResourceNodeBean> nodeList = param.getNodeList();
                            if (nodeList != null)
                            {
                                for (SubResourceNodeBean itemNode : nodeList)
                                {
                                    // Non-camera nodes are queued so every sibling is walked.
                                    // Among camera nodes, the one whose sysCode matches the
                                    // NVR's camera uuid is chosen.
                                    if (3 != itemNode.getNodeType())
                                    {
                                        pendingNodes.add(itemNode);
                                    } else if (MyStringUtil.equalsTrimmed(itemNode.getSysCode(),
                                            nvrInfo.getCameraUuid()))
                                    {
                                        selectedNode = itemNode;
                                        messageHandler.sendEmptyMessage(4);
                                        return;
                                    }
                                }
                            }
                            // If none matches and no queued node is left, the load counts as failed.
                            selectedNode = pendingNodes.poll();
                            if (selectedNode != null)
                            {
                                messageHandler.sendEmptyMessage(4);
                            } else
                            {
                                messageHandler.sendEmptyMessage(3);
                            }
                        }
                    }
                });
    }

    /**
     * Starts MonitorDetailActivity, not the New variant, with the camera node and the NVR record.
     */
    private void openDetail(SubResourceNodeBean item)
    {
        if (item == null)
        {
            showMessage("数据为空");
            return;
        }
        // With a target fragment, the result goes back to that fragment under its request code.
        // Otherwise the host activity starts the screen with getTargetRequestCode(), which is 0
        // when no target was set.
        if (getTargetFragment() != null)
        {
            BaseVolleyActivity.newInstance(getTargetFragment(), MonitorDetailActivity.class,
                    MonitorDetailActivity.buildParams(item, nvrInfo), getTargetRequestCode());
        } else
        {
            BaseVolleyActivity.newInstance(mActivity, MonitorDetailActivity.class,
                    MonitorDetailActivity.buildParams(item, nvrInfo), getTargetRequestCode());
        }
        // Closes the progress dialog now that the detail screen has been started.
        showMessage("");
    }


    /**
     * Every end of the search calls this: the dialog is always dismissed, and a toast is shown
     * only when the text is not empty or a null literal.
     */
    private void showMessage(String str)
    {
        progressDialog.dismiss();
        if (!MyStringUtil.isEmptyOrNullLiteral(str))
        {
            ToastUtil.showToast(str);
        }
    }
}
