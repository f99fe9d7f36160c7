package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * "list" : [ {
 "id" : "40288034576300a80157632332f10085",
 "pid" : "ROOT",
 "orderNo" : "1",
 "orgCode" : "6",
 "memberCode" : "Holiday",
 "recordCode" : "R1",
 "remark" : "我是女生",
 "textField1" : "",
 "textField2" : "",
 "memberName" : "假期管理",
 "numField1" : 1.0,
 "recordText" : "春节假期",
 "textField3" : "",
 "textField4" : "",
 "textField5" : "",
 "textField6" : "",
 "regStaffId" : "admin",
 "numField2" : 0.0,
 "numField3" : 0.0,
 "dictFlag" : "bas_holiday",
 "regStaffName" : "超级管理员"
 },
 * */

public class DDictionaryListOriginal extends BaseArray<DDictionary> {
}
