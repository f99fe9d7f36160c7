/*
 * Keeps one process-wide, in-memory list of RProInvoiceRecdSub items plus an unsaved flag, created
 * lazily on the first get call and returned by every later one. Callers add, clear, look up and
 * remove items by id through this instance, so screens that read it share the same list and flag.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import com.velvenor.gxjobslearningsystem.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceiptDetailLab {
    private static ReceiptDetailLab sLib;
    private Context mAppContext;
    private ArrayList<RProInvoiceRecdSub> mList;
    private boolean isUnsaved = false;

    private ReceiptDetailLab(Context appContext) {
        mAppContext = appContext;
        mList = new ArrayList<>();
    }

    /**
     * Stores getApplicationContext() rather than c, so holding the singleton does not keep an
     * activity alive; later calls ignore their argument.
     */
    public static ReceiptDetailLab get(Context c) {
        if (sLib == null) {
            sLib = new ReceiptDetailLab(c.getApplicationContext());
        }
        return sLib;
    }

    public boolean isUnsaved() {
        return isUnsaved;
    }

    public void setUnsaved(boolean unsaved) {
        isUnsaved = unsaved;
        LogUtil.logInfo("isUnSaved="+unsaved);
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller show up for every user of the
     * store.
     */
    public ArrayList<RProInvoiceRecdSub> getList() {
        return mList;
    }

    public void addAll(List<RProInvoiceRecdSub> list) {
        mList.addAll(list);
    }

    public void removeAll() {
        mList.clear();
    }

    /**
     * Scans the whole list and removes the last item whose id matches ignoring case; with no match
     * nothing changes.
     */
    public void remove(String id){
        RProInvoiceRecdSub itemToDelete=null;
        for(RProInvoiceRecdSub it:mList){
            if(it.getId().equalsIgnoreCase(id))itemToDelete=it;
        }

        if(itemToDelete !=null)mList.remove(itemToDelete);
    }

    public RProInvoiceRecdSub getItem(String id){
        for (RProInvoiceRecdSub it:mList){
            if(it.getId().equalsIgnoreCase(id))return it;
        }
        return null;
    }
}
