package com.velvenor.manageproject.base;

import java.io.Serializable;

/**
 * <p>可序列化的model基类，用于实现Serializable接口传参 </p>
 */
public class BaseModel implements Serializable
{

}
