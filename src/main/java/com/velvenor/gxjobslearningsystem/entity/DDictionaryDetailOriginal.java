package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseObject;

/**
 * "entity" : {
 "id" : "402880345b62d329015e2ba72f711e7f",
 "pid" : "402880345ac4bf5f015aec2121ff0223",
 "orderNo" : "15",
 "remark" : "我是男生",
 "regStaffId" : "admin",
 "regStaffName" : "超级管理员",
 "dictFlag" : "Project_Percentage",
 "memberCode" : "Project_Approve",
 "memberName" : "项目审批",
 "recordCode" : "R8",
 "numField1" : 8.0,
 "orgCode" : "6"
 },
 * */

public class DDictionaryDetailOriginal extends BaseObject<DDictionary> {
}
