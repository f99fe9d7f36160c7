package com.velvenor.gxjobslearningsystem.entity;

/**
 * 服务器应答列表中的一行
 */
public class companymemorabiliazi {
}
