/*
 * Tabbed activity with three tabs: the company group chat, the chat group list and the department
 * person list. It owns a WebSoketManger instance for its lifetime and closes the socket, then
 * destroys the shared manager instance, when the user leaves with Back or Home or the activity is
 * destroyed. The title shows the login state from the manager and network status.
 */
package com.velvenor.manageproject.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.velvenor.manageproject.base.BasePagerActivity;
import com.velvenor.manageproject.base.BaseParams;
import com.velvenor.manageproject.common.WebSoketManger;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.MyUtils;

public class WebsoketPagerAcyivity extends BasePagerActivity{
    private WebSoketManger socketManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //初始化websocket
        socketManager = WebSoketManger.newInstance(getApplicationContext());
        // The tabs, made before the chat has logged in, take the socket then, and the title says so.
        WebsoketChatBaseFragment.takeSocketOnLogin(this, new Runnable() {
            @Override
            public void run() {
                getSupportActionBar().setTitle("登录成功");
            }
        });
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment createFragmentOne() {
        // The first tab is the chat fragment in group mode (from = chatTypeGroup, which is 1).
        return WebsoketChatNewFragment.newInstance(new BaseParams().setFrom(WebsoketChatNewFragment.chatTypeGroup),new WebsoketChatNewFragment());
    }

    @Override
    protected Fragment createFragmentTwo() {
        return ChatGroupListFragment.newInstance(mBaseParams, new ChatGroupListFragment());
    }

    @Override
    public Fragment createFragmentThree() {
        return CompanyPersonListFragment.newInstance("com.velvenor.manageproject.ui.SearchPersonListFragment.COMMON");
    }

    @Override
    protected void setFixedTitle(boolean showSub, String subTitle) {
       //获取登录状态
        if(MyUtils.isNetworkAvailable((Context) this)&&socketManager.getIsSuccess()== WebSoketManger.LOGIN_SUCCESS){
            super.setFixedTitle(true, "登录成功");
        }else {
            super.setFixedTitle(true, "与服务器断开连接");
        }

    }

    @Override
    protected int[] createTitle() {
        // One title resource per tab, in the same order as createFragmentOne, Two and Three.
        int [] titles={R.string.companyGroup,R.string.chatGroup,R.string.departmentPeo};
        return titles;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disconnectSocket();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            // Back finishes, disconnects and returns true, so the superclass's back handling does
            // not run. Every other key goes to the superclass.
            case KeyEvent.KEYCODE_BACK:
                break;
            default:
                return super.onKeyDown(keyCode,event);
        }
        finish();
        disconnectSocket();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId=item.getItemId();
        switch (itemId){
            case android.R.id.home:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        finish();
        disconnectSocket();
        return true;
    }

    /**
     * Returns false without doing anything if the manager was never created. Otherwise it closes
     * the manager's socket and destroys the shared manager instance.
     */
    private boolean disconnectSocket(){
        if(socketManager==null){
            return false;
        }
        socketManager.getMwebSocket().close();
        WebSoketManger.dstroyInstance();
        return true;
    }
}
