/*
 * Wraps a list of ContractContent records. dataList starts as an empty ArrayList, so getDataList
 * returns non-null unless setDataList(null) is called.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.List;

public class ContractContentOriginal {
    private List<ContractContent> dataList = new ArrayList<>();
    private String pageSize;
    private String curPage;


    public List<ContractContent> getDataList() {
        return dataList;
    }

    public void setDataList(List<ContractContent> dataList) {
        this.dataList = dataList;
    }
}
