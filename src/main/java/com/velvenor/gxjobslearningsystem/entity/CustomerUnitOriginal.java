package com.velvenor.gxjobslearningsystem.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *      "id": "17869f9eb57b6650c15f502449395975",
 "customerName": "测试客户",
 "customerPropertyCode": "国企">,
 "customerNature":"国企"
 "customerStatusName": "任务派遣",
 "customerTypeCode": "kh_level_a",
 "customerTypeName": "A级别",
 "droolResultCode": "000101",
 "droolResultName": "任务派遣",
 "awardCount": null,
 "keepCount": null
 "clannyValue" :88,
 "regDate":"2016-07-27"
 *
 */


public class CustomerUnitOriginal{
    /**
     * Integer, not int, so it can be null when absent. Unboxing a null total into an int throws.
     */
    private Integer total;
    /**
     * Starts as an empty list, but setRows can replace it with null.
     */
    private List<CustomerUnit> rows = new ArrayList<CustomerUnit>();
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The total
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * 
     * @param total
     *     The total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * 
     * @return
     *     The rows
     */
    public List<CustomerUnit> getRows() {
        // Returns the held list, not a copy.
        return rows;
    }

    /**
     * 
     * @param rows
     *     The rows
     */
    public void setRows(List<CustomerUnit> rows) {
        this.rows = rows;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
