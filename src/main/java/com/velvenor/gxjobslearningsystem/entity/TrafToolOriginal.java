/*
 * Wraps a list of DictionaryTreeContent items. The list starts empty, so getDataList returns
 * non-null unless setDataList is given null.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.List;

public class TrafToolOriginal {

    private List<DictionaryTreeContent> dataList = new ArrayList<>();

    public List<DictionaryTreeContent> getDataList() {
        return dataList;
    }

    public void setDataList(List<DictionaryTreeContent> dataList) {
        this.dataList = dataList;
    }


}
